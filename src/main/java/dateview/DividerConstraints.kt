/*
 * Constrain block for a 1dp-high line placed 4dp below ref's bottom, with its width stretched
 * between ref's start and end.
 */
package dateview

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/** Thin line spanning [ref] horizontally, placed just past it vertically. */
class DividerConstraints(private val ref: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The width comes from the start and end links to ref below, so the line matches ref's
        // width.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.value(Dp(1f))
        constrainAs.top.linkTo(ref.bottom, Dp(4f))
        constrainAs.start.linkTo(ref.start)
        constrainAs.end.linkTo(ref.end)
    }
}
