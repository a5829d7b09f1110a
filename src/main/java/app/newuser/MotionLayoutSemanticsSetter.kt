/*
 * Assigns the stored provider to the designInfoProvider semantics property of whatever receiver it
 * is invoked with.
 */
package app.newuser

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

internal class MotionLayoutSemanticsSetter(
    private val ref: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = ref
    }
}
