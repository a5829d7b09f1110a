package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class SemanticsApplier(private val state: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Delegates entirely to designInfoProvider with the held state, adding nothing itself.
        semantics.designInfoProvider = state
    }
}
