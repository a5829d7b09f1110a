/*
 * Sizes and places one square element of the certification card. It is 132dp on each side and
 * starts 29dp past the end of ref, with its top and bottom linked to the parent. invoke only
 * forwards to applyConstraints, so an instance can serve as a ConstrainScope lambda.
 */
package pet.adoption

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for a square element of the certification card, placed after [ref]
 * and centered vertically in the parent.
 */
class CertificationHeaderConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.value(SIZE_HEADER_WIDTH_HEIGHT_DP.dp)
            height = Dimension.value(SIZE_HEADER_WIDTH_HEIGHT_DP.dp)
            start.linkTo(ref.end, margin = SPACE_START_END_PADDING_HEADER.dp)
            // Linking both top and bottom to the parent with no margins centers the fixed-height
            // square vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        const val SIZE_HEADER_WIDTH_HEIGHT_DP: Int = 132
        const val SPACE_START_END_PADDING_HEADER: Int = 29
    }
}
