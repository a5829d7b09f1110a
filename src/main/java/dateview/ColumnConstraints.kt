package dateview

import A2.C_2
import A2.h_2
import A2.i_2

/** Spans the parent horizontally and is linked vertically to [ref]. */
class ColumnConstraints(private val ref: i_2) :
    Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        // C_2.a() with links to both parent sides makes the width follow the parent.
        constrainAs.l0(C_2.a())
        constrainAs.H().a(ref.g(), u2.h_2(15f))
        constrainAs.F().a(constrainAs.x().l())
        constrainAs.t().a(constrainAs.x().i())
    }
}
