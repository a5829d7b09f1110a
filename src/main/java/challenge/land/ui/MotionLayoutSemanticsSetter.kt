package challenge.land.ui

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class MotionLayoutSemanticsSetter(
    private val state: MotionMeasurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Forwards the semantics receiver and the stored state to designInfoProvider.
     */
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = state
    }
}
