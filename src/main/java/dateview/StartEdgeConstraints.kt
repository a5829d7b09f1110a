package dateview

import A2.h_2
import A2.i_2

/** Links this element to the parent's start and vertically to [ref]. */
class StartEdgeConstraints(private val ref: i_2) :
    Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        constrainAs.F().a(constrainAs.x().l())
        // EndAlignConstraints makes the same two links, but with 7f instead of 10f.
        constrainAs.H().a(ref.g(), u2.h_2(10f))
    }
}
