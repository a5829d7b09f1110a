package dateview

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/** Fixed-size element aligned to [first] horizontally and to [second] vertically. */
class TopBarConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.value(Dp(20f))
        constrainAs.height = Dimension.value(Dp(17f))
        constrainAs.end.linkTo(first.end)
        // Only the vertical link carries an offset (3f); the end link has none.
        constrainAs.bottom.linkTo(second.top, Dp(3f))
    }
}
