package pet.adoption

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for an element centered vertically in the parent and ending relative to [ref].
 */
class PetStatusConstraints(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            // No size is set, so the element wraps content and centers on the parent's vertical
            // midline.
            centerVerticallyTo(parent)
            // The end edge sits 28dp inside ref's end.
            end.linkTo(ref.end, margin = PET_TEXT_RIGHT_MARGIN.dp)
        }
    }

    companion object {
        const val PET_TEXT_RIGHT_MARGIN: Int = 28
    }
}
