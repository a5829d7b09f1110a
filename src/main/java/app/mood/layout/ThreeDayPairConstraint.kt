package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

/**
 * first feeds only the first call and second only the second.
 */
class ThreeDayPairConstraint(private val first: i_2, private val second: i_2) : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        // mask 6: both margins take their defaults
        f0_2.a_2.a(scope.F(), first.i(), 0f, 0f, 6, null)
        // This call passes mask 4 with 19f, unlike the mask 6 call above.
        K_2.a_2.a(scope.H(), second.g(), u2.h_2.g(19f), 0f, 4, null)
    }
}
