package app.subscription

import A2.s_2
import Qs.l_2

/**
 * Each invoke passes the same captured constraintSet to channel.k.
 */
class ConstraintSetApplier(
private val channel: l_2<s_2>,
private val constraintSet: s_2
) : Function0<Unit> {
    override fun invoke() {
        channel.k(constraintSet)
    }
}
