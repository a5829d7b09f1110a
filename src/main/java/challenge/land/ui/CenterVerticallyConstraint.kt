package challenge.land.ui

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

private object CenterVerticallyConstraint : (ConstrainScope) -> Unit {
    /**
     * Applies the same Dimension.matchParent value through both width and height.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = Dimension.matchParent
            height = Dimension.matchParent
        }
    }
}
