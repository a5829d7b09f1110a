package challenge.land

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class MotionSemanticsApplier2(
	private val state: X_2,
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		// Same call as SemanticsApplier2; state is fixed at construction.
		d0_2.l(semantics, state)
	}
}
