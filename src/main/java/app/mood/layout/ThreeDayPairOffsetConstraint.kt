package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

/**
 * first feeds only the first call and second only the second.
 */
class ThreeDayPairOffsetConstraint(private val first: i_2, private val second: i_2) : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        // mask 4: only the second margin takes its default
        f0_2.a_2.a(scope.F(), first.i(), u2.h_2.g(12f), 0f, 4, null)
        K_2.a_2.a(scope.H(), second.g(), u2.h_2.g(19f), 0f, 4, null)
    }
}
