package dateview

import A2.h_2

/** Links this element to the parent's end and, with a small margin, to its top. */
object TitleConstraints : Function1<h_2, Unit> {
    override fun invoke(constrainAs: h_2) {
        constrainAs.t().a(constrainAs.x().i())
        // Only the vertical link has a margin (5f); the end link uses none.
        constrainAs.H().a(constrainAs.x().n(), u2.h_2(5f))
    }
}
