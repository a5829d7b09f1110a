package dateview

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp

/** Fixed-size box centered horizontally in the parent and linked to its top. */
object ChipConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.value(Dp(294f))
        constrainAs.height = Dimension.value(Dp(124f))
        // Same pattern as HeaderRowConstraints, but 294f by 124f and linked to the parent top
        // without offset.
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
