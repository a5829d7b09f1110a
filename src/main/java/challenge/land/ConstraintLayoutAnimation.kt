/*
 * Animates between constraint sets that arrive on a channel, using two slots. The slot selected by
 * stepState is the one shown; a new set goes into the other slot, and the animatable then moves
 * toward the step value.
 */
package challenge.land

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutAnimation(
	private val measurer: Channel<ConstraintSet>,
	private val stepState: MutableState<Int>,
	private val animatable: Animatable<Float, AnimationVector1D>,
	private val animationSpec: AnimationSpec<Float>,
	private val onFinished: (() -> Unit)?,
	private val firstSlot: MutableState<ConstraintSet>,
	private val secondSlot: MutableState<ConstraintSet>,
) {
	suspend operator fun invoke() {
		// The loop suspends until the channel sends a set, and it ends only when the channel is
		// closed.
		for (initialCs in measurer) {
			// Skip ahead to the most recently queued constraint set, if any
			val base = measurer.tryReceive().getOrNull()
			val state = base ?: initialCs
			val render =
				if (stepState.value == 1) firstSlot.value else secondSlot.value
			// If the set already shows in the current slot, nothing animates and onFinished is not
			// called.
			if (state != render) {
				// When the step is 1, the first slot is shown, so the new set goes into the second
				// slot. The animation targets 1f, and then the step flips to 0.
				if (stepState.value == 1) secondSlot.value = state else firstSlot.value = state
				animatable.animateTo(stepState.value.toFloat(), animationSpec)
				stepState.value = if (stepState.value == 1) 0 else 1
				onFinished?.invoke()
			}
		}
	}
}
