package app.vip.dialog

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

/**
 * Same mapping as MotionLayoutSemantics: the argument and measurer go to designInfoProvider.
 */
fun MotionLayoutCoreSemantics(measurer: MotionMeasurer) = {x: SemanticsPropertyReceiver -> x.designInfoProvider = measurer}
