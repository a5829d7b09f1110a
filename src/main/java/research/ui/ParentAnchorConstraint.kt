package research.ui

import A2.C_2
import androidx.constraintlayout.compose.ConstrainScope

object ParentAnchorConstraint {
    /**
     * Call from within a constrainAs block; this object holds no state.
     */
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            l0(C_2.a_5.b())
        }
    }
}
