package dateview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/** Links this element to the parent's start and vertically to [ref]. */
class StartEdgeConstraints(private val ref: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // EndAlignConstraints makes the same two links, but with 7f instead of 10f.
        constrainAs.top.linkTo(ref.bottom, Dp(10f))
    }
}
