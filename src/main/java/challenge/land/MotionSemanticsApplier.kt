package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class MotionSemanticsApplier(private val state: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // All semantics come from designInfoProvider given the held state; nothing added here.
        semantics.designInfoProvider = state
    }
}
