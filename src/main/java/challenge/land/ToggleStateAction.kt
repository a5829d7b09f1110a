/*
 * No-argument callback that flips a boolean state each time it is invoked.
 */
package challenge.land

import androidx.compose.runtime.MutableState

internal class ToggleStateAction(
	private val state: MutableState<Boolean>,
) : () -> Unit {
	fun toggle() {
		// Reads the current flag through HomeScreenHelpers and writes its negation back through
		// it.
		HomeScreenHelpers.setActionToggled(state, !HomeScreenHelpers.isActionToggled(state))
	}
	override fun invoke() = toggle()
}
