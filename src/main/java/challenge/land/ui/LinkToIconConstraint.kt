package challenge.land.ui

import A2.C_2
import A2.K_2
import A2.h_2
import A2.i_2

private class LinkToIconConstraint(
    private val icon: i_2,
    private val label: i_2,
) : (h_2) -> Unit {
    /**
     * Links to both references. Only the icon link carries an offset (30f); the label link uses
     * 0f.
     */
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            K_2.a_2.a(H(), icon.g(), u2.h_2.g(30f), 0f, 4, null)
            K_2.a_2.a(s(), label.n(), 0f, 0f, 6, null)
            l0(C_2.a_5.b())
            X(C_2.a_5.a())
        }
    }
}
