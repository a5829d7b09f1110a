package pet.adoption

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for an element of the certification card that overlaps the bottom of [ref].
 */
class CertificationFooterConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            // Anchored to ref's start edge.
            start.linkTo(ref.start)
            // A negative margin moves the bottom edge 26dp below ref.bottom, so the element
            // overhangs ref.
            bottom.linkTo(ref.bottom, margin = -SPACE_FOOTER_TOP_MARGIN.dp)
        }
    }

    companion object {
        const val SPACE_FOOTER_TOP_MARGIN: Int = 26
    }
}
