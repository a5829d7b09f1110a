package app.vip.dialog

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

/**
 * Returns a lambda that passes its argument and measurer to designInfoProvider.
 */
fun MotionLayoutSemantics(measurer: MotionMeasurer) = {x: SemanticsPropertyReceiver -> x.designInfoProvider = measurer}
