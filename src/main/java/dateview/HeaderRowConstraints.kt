package dateview

import A2.C_2
import A2.h_2
import A2.i_2

/** Fixed-size box centered horizontally in the parent and linked vertically to [ref]. */
class HeaderRowConstraints(private val ref: i_2) :
    Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        constrainAs.l0(C_2.h(u2.h_2(313f)))
        constrainAs.X(C_2.h(u2.h_2(161f)))
        constrainAs.g(constrainAs.x())
        // The only negative offset in these blocks; the sign is passed to u2.h_2 as is.
        constrainAs.H().a(ref.g(), u2.h_2(-84f))
    }
}
