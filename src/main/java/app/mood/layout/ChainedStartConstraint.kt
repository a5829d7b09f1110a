package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

/**
 * Holds only ref; each invoke reapplies both calls to the given scope and carries nothing between
 * calls.
 */
class ChainedStartConstraint(private val ref: i_2) : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        f0_2.a_2.a(scope.F(), scope.x().l(), 0f, 0f, 6, null)
        // mask 4: only the second margin takes its default
        K_2.a_2.a(scope.H(), ref.g(), u2.h_2.g(13f), 0f, 4, null)
    }
}
