/*
 * Semantics lambda that sets the receiver's designInfoProvider to the MotionMeasurer given at
 * construction, each time it is invoked.
 */
package app.subscription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import ui.constraint.designInfoProvider

class MotionLayoutSemantics(
    private val motionSemantics: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.designInfoProvider = motionSemantics
    }
}
