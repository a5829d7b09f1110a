package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

// Semantics holder for motion semantics
class MotionLayoutSemantics(
    private val value: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Acts as a semantics block, handing the receiver and value to designInfoProvider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {

        semantics.designInfoProvider = value
    }
}
