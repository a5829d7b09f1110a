/*
 * Function object that sets the given design info provider on a semantics receiver through the
 * designInfoProvider extension property.
 */
package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

internal class MotionSemanticsApplier2(
	private val state: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.designInfoProvider = state
	}
}
