package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class DividerConstraints(
    private val dayRef: i_2,
) : (h_2) -> Unit {
    /**
     * Every anchor uses dayRef, so moving the day text moves the divider with it.
     */
    override fun invoke(scope: h_2) {
        K_2.a_2.a(
            scope.H(), dayRef.n(), 0.0f, 0.0f, 6, null
        )
        K_2.a_2.a(
            scope.s(), dayRef.g(), 0.0f, 0.0f, 6, null
        )
        f0_2.a_2.a(
            scope.F(), dayRef.i(), u2.h_2.g(7), 0.0f, 4, null
        )
    }
}
