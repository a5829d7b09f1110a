package dateview

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/** Spans the parent horizontally and is linked vertically to [ref]. */
class ColumnConstraints(private val ref: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Dimension.fillToConstraints with links to both parent sides makes the width follow the parent.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(ref.bottom, Dp(15f))
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
