package dateview

import A2.C_2
import A2.h_2
import A2.i_2

/** Thin line spanning [ref] horizontally, placed just past it vertically. */
class DividerConstraints(private val ref: i_2) :
    Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        constrainAs.l0(C_2.a())
        constrainAs.X(C_2.h(u2.h_2(1f)))
        constrainAs.H().a(ref.g(), u2.h_2(4f))
        // Both horizontal links use [ref]'s anchors, so the width follows [ref], not the parent.
        constrainAs.F().a(ref.l())
        constrainAs.t().a(ref.i())
    }
}
