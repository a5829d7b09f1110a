package app.subscription

import A2.X_2
import A2.d0_2
import d2.y_2

class MotionLayoutSemanticsLambda(
private val semanticsInfo: X_2
) : (y_2) -> Unit {
    /**
     * Applies the captured semanticsInfo to each receiver through d0_2.l.
     */
    override fun invoke(semantics: y_2) {
        d0_2.l(semantics, semanticsInfo)
    }
}
