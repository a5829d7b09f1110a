package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2

/**
 * Stateless singleton with the same two calls as ParentCenterConstraint.
 */
object ParentCenterFallbackConstraint : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        // mask 6: both margins take their defaults
        K_2.a_2.a(scope.H(), scope.x().n(), 0f, 0f, 6, null)
        f0_2.a_2.a(scope.F(), scope.x().l(), 0f, 0f, 6, null)
    }
}
