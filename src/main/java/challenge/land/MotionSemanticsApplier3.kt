package challenge.land

import androidx.constraintlayout.compose.MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

class MotionSemanticsApplier3(
    private val provider: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Implementing the function type lets this be passed as a semantics block.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = provider
    }
}
