/*
 * Sets a ConstraintLayout child's width to match its parent; height and position are left to other
 * constraints.
 */
package research.ui

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

object ParentAnchorConstraint {
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = Dimension.matchParent
        }
    }
}
