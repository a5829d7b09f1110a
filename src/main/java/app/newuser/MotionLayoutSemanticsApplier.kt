/*
 * A function object that, when applied to a semantics receiver, sets its designInfoProvider
 * property to the provider given at construction.
 */
package app.newuser

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

internal class MotionLayoutSemanticsApplier(
    private val ref: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = ref
    }
}
