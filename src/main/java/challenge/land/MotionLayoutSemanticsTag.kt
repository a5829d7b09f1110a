package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

// Semantics tag container
class MotionLayoutSemanticsTag(
    private val value: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Acts as a semantics block, handing the receiver and value to designInfoProvider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {

        semantics.designInfoProvider = value
    }
}
