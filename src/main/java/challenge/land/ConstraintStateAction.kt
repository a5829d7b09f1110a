/*
 * Wraps one fixed constraint set as a no-argument callback that queues it for the animation loop.
 */
package challenge.land

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintStateAction(
	private val measurer: Channel<ConstraintSet>,
	private val state: ConstraintSet,
) : () -> Unit {
	override fun invoke() {
		// trySend does not suspend, so this can be called from non-suspending code.
		measurer.trySend(state)
	}
}
