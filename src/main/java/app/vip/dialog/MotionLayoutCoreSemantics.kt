package app.vip.dialog

import A2.X_2
import A2.d0_2
import d2.y_2

/**
 * Same mapping as MotionLayoutSemantics: the argument and d go to d0_2.l.
 */
fun MotionLayoutCoreSemantics(d: X_2) = {x: y_2 -> d0_2.l(x, d)}
