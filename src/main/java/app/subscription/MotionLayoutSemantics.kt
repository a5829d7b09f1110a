package app.subscription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import constraintlayout.MotionSemanticsHolder
import constraintlayout.applyMotionSemantics

/**
 * Lets the held semantics be passed wherever a semantics lambda is expected.
 */
class MotionLayoutSemantics(
    private val motionSemantics: MotionSemanticsHolder,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) = applyMotionSemantics(props, motionSemantics)
}
