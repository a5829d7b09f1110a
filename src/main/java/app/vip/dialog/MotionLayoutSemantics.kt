package app.vip.dialog

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

/**
 * Returns a lambda that passes its argument and d to designInfoProvider.
 */
fun MotionLayoutSemantics(d: MotionMeasurer) = {x: SemanticsPropertyReceiver -> x.designInfoProvider = d}
