/*
 * Places an element with wrapped width and a fixed 50dp height. It starts 30dp in from ref's start
 * and keeps 30dp from both the parent's top and bottom; invoke only forwards to applyConstraints.
 */
package pet.adoption

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for an element starting relative to [ref] with equal margins
 * to the parent's top and bottom.
 */
class PetLevelConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            height = Dimension.value(PET_LEVEL_HEIGHT.dp)
            start.linkTo(ref.start, margin = PET_LEVEL_PADDING.dp)
            // Equal top and bottom margins center the 50dp element in the parent's inner space.
            // For example, a 200dp parent leaves 140dp, so the element sits 45dp below that inner
            // top, 75dp from the parent's top.
            top.linkTo(parent.top, margin = PET_LEVEL_PADDING.dp)
            bottom.linkTo(parent.bottom, margin = PET_LEVEL_PADDING.dp)
        }
    }

    companion object {
        const val PET_LEVEL_HEIGHT: Int = 50
        const val PET_LEVEL_PADDING: Int = 30
    }
}
