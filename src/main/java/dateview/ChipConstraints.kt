package dateview

import A2.C_2
import A2.h_2

/** Fixed-size box centered horizontally in the parent and linked to its top. */
object ChipConstraints : Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        constrainAs.l0(C_2.h(u2.h_2(294f)))
        constrainAs.X(C_2.h(u2.h_2(124f)))
        // Same pattern as HeaderRowConstraints, but 294f by 124f and linked to the parent top
        // without offset.
        constrainAs.g(constrainAs.x())
        constrainAs.H().a(constrainAs.x().n())
    }
}
