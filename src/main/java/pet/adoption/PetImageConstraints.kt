/*
 * Sizes a 97dp square and places it so its start edge meets ref's end and its bottom lines up with
 * ref's bottom, both with no margin. invoke only forwards to applyConstraints, so an instance
 * serves as a ConstrainScope lambda.
 */
package pet.adoption

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for a square element placed after [ref] and aligned to its bottom.
 */
class PetImageConstraints(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.value(SIZE_HEADER_WIDTH_HEIGHT_DP.dp)
            height = Dimension.value(SIZE_HEADER_WIDTH_HEIGHT_DP.dp)
            // Nothing links the top, so the square's vertical position comes only from ref's
            // bottom edge.
            start.linkTo(ref.end)
            bottom.linkTo(ref.bottom)
        }
    }

    companion object {
        const val SIZE_HEADER_WIDTH_HEIGHT_DP: Int = 97
    }
}
