/*
 * Sizes a 71 by 77dp element and pulls it across ref's top end corner. Negative margins lift its
 * top 13dp above ref's top and move its start 20dp back inside ref's end.
 */
package pet.adoption

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for an element that overlaps the top end corner of [ref].
 */
class PetNameConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.value(SIZE_NAME_WIDTH.dp)
            height = Dimension.value(SIZE_NAME_HEIGHT.dp)
            // Negative margins pull past the anchor instead of pushing away from it. With
            // PET_NAME_PADDING at 20, the first 20dp of the 71dp width overlap ref and 51dp stick
            // out.
            top.linkTo(ref.top, margin = -PET_NAME_TOP_MARGIN.dp)
            start.linkTo(ref.end, margin = -PET_NAME_PADDING.dp)
        }
    }

    companion object {
        const val SIZE_NAME_WIDTH: Int = 71
        const val SIZE_NAME_HEIGHT: Int = 77
        const val PET_NAME_PADDING: Int = 20
        private const val PET_NAME_TOP_MARGIN: Int = 13
    }
}
