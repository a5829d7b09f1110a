package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class YearConstraints(
    private val monthRef: i_2,
) : (h_2) -> Unit {
    /**
     * Two anchors follow monthRef; the other two use scope.x(), with offsets 17 and 6.
     */
    override fun invoke(scope: h_2) {
        K_2.a_2.a(
            scope.H(), monthRef.g(), 0.0f, 0.0f, 6, null
        )
        f0_2.a_2.a(
            scope.F(), monthRef.l(), 0.0f, 0.0f, 6, null
        )
        f0_2.a_2.a(
            scope.t(), scope.x().i(), u2.h_2.g(17), 0.0f, 4, null
        )
        K_2.a_2.a(
            scope.s(), scope.x().g(), u2.h_2.g(6), 0.0f, 4, null
        )
    }
}
