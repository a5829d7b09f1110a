package research.ui

import A2.i_2
import androidx.constraintlayout.compose.ConstrainScope

/**
 * The same anchor, fixed at construction, is applied on every call.
 */
class LinkAnchorConstraint(private val anchor: i_2) {
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            h(anchor)
        }
    }
}
