package dateview

import A2.C_2
import A2.h_2
import A2.i_2

/** Spans the parent horizontally with side margins and is linked vertically to [ref]. */
class FooterConstraints(private val ref: i_2) :
    Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        constrainAs.l0(C_2.a())
        // Links to [ref]'s n() anchor rather than g(), unlike the other [ref] blocks.
        constrainAs.H().a(ref.n(), u2.h_2(62f))
        // Equal 20f margins on both sides keep the span centered in the parent.
        constrainAs.F().a(constrainAs.x().l(), u2.h_2(20f))
        constrainAs.t().a(constrainAs.x().i(), u2.h_2(20f))
    }
}
