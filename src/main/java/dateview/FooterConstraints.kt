package dateview

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/** Spans the parent horizontally with side margins and is linked vertically to [ref]. */
class FooterConstraints(private val ref: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.fillToConstraints
        // Links to [ref]'s top anchor rather than its bottom, unlike the other [ref] blocks.
        constrainAs.top.linkTo(ref.top, Dp(62f))
        // Equal 20f margins on both sides keep the span centered in the parent.
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(20f))
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(20f))
    }
}
