package app.vip.dialog

import A2.X_2
import A2.d0_2
import d2.y_2

class SemanticsLambdaAlt(private val provider: X_2) : (y_2) -> Unit {
    /**
     * Keeps no state; each receiver gets the same provider.
     */
    override fun invoke(receiver: y_2) {
        d0_2.l(receiver, provider)
    }
}
