/*
 * A semantics block in function-object form: each invocation stores the held measurer in the
 * receiver's designInfoProvider semantics property.
 */
package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class MotionSemanticsApplier3(
    private val provider: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = provider
    }
}
