package app.vip.dialog

import A2.X_2
import A2.d0_2
import d2.y_2

/**
 * Returns a lambda that passes its argument and d to d0_2.l.
 */
fun MotionLayoutSemantics(d: X_2) = {x: y_2 -> d0_2.l(x, d)}
