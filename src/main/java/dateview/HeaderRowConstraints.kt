package dateview

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/** Fixed-size box centered horizontally in the parent and linked vertically to [ref]. */
class HeaderRowConstraints(private val ref: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.value(Dp(313f))
        constrainAs.height = Dimension.value(Dp(161f))
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        // The only negative offset in these blocks; the sign is passed to Dp as is.
        constrainAs.top.linkTo(ref.bottom, Dp(-84f))
    }
}
