package app.vip.dialog

import androidx.constraintlayout.compose.MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Returns a lambda that passes its argument and d to designInfoProvider.
 */
fun MotionLayoutSemantics(d: MotionMeasurer) = {x: SemanticsPropertyReceiver -> x.designInfoProvider = d}
