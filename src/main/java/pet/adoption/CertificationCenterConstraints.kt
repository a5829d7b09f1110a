package pet.adoption

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for an element centered horizontally in the parent with equal
 * top and bottom margins.
 */
object CertificationCenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    /**
     * As an object, one shared instance applies these constraints everywhere.
     */
    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            // No height is set, so it wraps content.
            width = Dimension.wrapContent
            top.linkTo(parent.top, margin = PET_WATER_MENU_PADDING_DP.dp)
            // Linking both edges with the same 27dp margin keeps the element vertically centered.
            bottom.linkTo(parent.bottom, margin = PET_WATER_MENU_PADDING_DP.dp)
            centerHorizontallyTo(parent)
        }
    }

    const val PET_WATER_MENU_PADDING_DP: Int = 27
}
