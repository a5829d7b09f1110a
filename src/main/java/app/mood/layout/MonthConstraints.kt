package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class MonthConstraints(
    private val dayRef: i_2,
    private val dividerRef: i_2,
) : (h_2) -> Unit {
    /**
     * Ties the month to both the day text and the divider, with offsets 2 and 6.
     */
    override fun invoke(scope: h_2) {
        K_2.a_2.a(
            scope.H(), dayRef.n(), u2.h_2.g(2), 0.0f, 4, null
        )
        f0_2.a_2.a(
            scope.F(), dividerRef.i(), u2.h_2.g(6), 0.0f, 4, null
        )
    }
}
