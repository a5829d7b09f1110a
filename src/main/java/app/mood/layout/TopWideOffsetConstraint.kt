package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

/**
 * Holds only ref; nothing is carried between invocations.
 */
class TopWideOffsetConstraint(private val ref: i_2) : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        // mask 4: only the second margin takes its default
        f0_2.a_2.a(scope.t(), scope.x().i(), u2.h_2.g(94f), 0f, 4, null)
        K_2.a_2.a(scope.H(), ref.g(), u2.h_2.g(92f), 0f, 4, null)
    }
}
