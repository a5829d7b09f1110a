/*
 * Centers a ConstraintLayout child on the given anchor reference, both horizontally and
 * vertically, inside a constrainAs block.
 */
package research.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

class LinkAnchorConstraint(private val anchor: ConstrainedLayoutReference) {
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerTo(anchor)
        }
    }
}
