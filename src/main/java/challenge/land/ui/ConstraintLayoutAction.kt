package challenge.land.ui

import A2.s_2
import Qs.l_2

class ConstraintLayoutAction(
    val channel: l_2<s_2>,
    val constraints: s_2,
) : Function0<Unit> {
    /**
     * Passes the captured constraints to channel.k on every call.
     */
    public override fun invoke() {
        channel.k(constraints)
    }
}
