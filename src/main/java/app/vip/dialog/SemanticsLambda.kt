/*
 * Semantics block that sets the receiver's designInfoProvider to the given provider, typed through
 * the MotionMeasurer alias of DesignInfoProvider.
 */
package app.vip.dialog

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class SemanticsLambda(private val provider: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = provider
    }
}
