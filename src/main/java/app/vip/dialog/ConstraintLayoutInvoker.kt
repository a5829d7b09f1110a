package app.vip.dialog

import A2.s_2
import Qs.l_2

class ConstraintLayoutInvoker(
    private val channel: l_2,
    private val constraintSet: s_2
) : () -> Unit {
    /**
     * Every call passes the same constraintSet instance given at construction.
     */
    override fun invoke() {
        channel.k(constraintSet)
    }
}
