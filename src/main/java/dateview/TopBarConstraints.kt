package dateview

import A2.C_2
import A2.h_2
import A2.i_2

/** Fixed-size element aligned to [first] horizontally and to [second] vertically. */
class TopBarConstraints(
    private val first: i_2,
    private val second: i_2
) : Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        constrainAs.l0(C_2.h(u2.h_2(20f)))
        constrainAs.X(C_2.h(u2.h_2(17f)))
        constrainAs.t().a(first.i())
        // Only the vertical link carries an offset (3f); the t() link has none.
        constrainAs.s().a(second.n(), u2.h_2(3f))
    }
}
