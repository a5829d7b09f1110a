package dateview

import A2.h_2

/** Links this element to the parent's start and top anchors. */
object CenterConstraints : Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        // No l0 or X call and no offsets, unlike most blocks here.
        constrainAs.F().a(constrainAs.x().l())
        constrainAs.H().a(constrainAs.x().n())
    }
}
