package dateview

import A2.h_2
import A2.i_2

/** Links this element vertically to [ref] and to the parent's start. */
class EndAlignConstraints(private val ref: i_2) :
    Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        // Same links as StartEdgeConstraints in the other order, with 7f instead of 10f.
        constrainAs.H().a(ref.g(), u2.h_2(7f))
        constrainAs.F().a(constrainAs.x().l())
    }
}
