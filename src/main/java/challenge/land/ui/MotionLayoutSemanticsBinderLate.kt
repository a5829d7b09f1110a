/*
 * A function object usable as a semantics block. Each invocation assigns the constructor's
 * measurer as the receiver node's designInfoProvider.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

@Suppress("NOTHING_TO_INLINE")
internal class MotionLayoutSemanticsBinderLate(private val measurer: MotionMeasurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
