package challenge.land.ui

import A2.C_2
import A2.h_2

private object CenterVerticallyConstraint : (h_2) -> Unit {
    /**
     * Applies the same C_2.a_5.b() value through both l0 and X.
     */
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            l0(C_2.a_5.b())
            X(C_2.a_5.b())
        }
    }
}
