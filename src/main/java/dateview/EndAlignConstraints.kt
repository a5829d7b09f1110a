package dateview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/** Links this element vertically to [ref] and to the parent's start. */
class EndAlignConstraints(private val ref: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Same links as StartEdgeConstraints in the other order, with 7f instead of 10f.
        constrainAs.top.linkTo(ref.bottom, Dp(7f))
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
