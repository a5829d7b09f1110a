package dateview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp

/** Links this element to the parent's end and, with a small margin, to its top. */
object TitleConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Only the vertical link has a margin (5f); the end link uses none.
        constrainAs.top.linkTo(constrainAs.parent.top, Dp(5f))
    }
}
