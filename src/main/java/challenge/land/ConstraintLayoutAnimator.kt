package challenge.land

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState

// Animates between the start and end constraint sets received from the channel
class ConstraintLayoutAnimator(
    private val effect: Channel<ConstraintSet>,
    private val direction: MutableState<Int>,
    private val animationState: Animatable<Float, *>,
    private val execute: AnimationSpec<Float>,
    private val onAnimationFinished: (() -> Unit)?,
    private val startSet: MutableState<ConstraintSet>,
    private val endSet: MutableState<ConstraintSet>,
) {

    /**
     * Each received set causes at most one animation.
     */
    suspend fun animate() {

        for (event in effect) {

                // Prefer the newest pending constraint set, if any
                val previousEvent = effect.tryReceive().getOrNull() as ConstraintSet? ?: event

                // Direction 1 compares against the start set, any other value the end set.
                val currentSet = if (direction.value == 1) startSet.value else endSet.value

                // If state is the same, we don't need animation
                if (previousEvent == currentSet) {
                    continue
                }

                if (direction.value == 1) {
                    // The received set replaces the side the animation moves toward.
                    endSet.value = previousEvent
                } else {
                    startSet.value = previousEvent
                }

                // The animation target is the direction as a float, e.g. 1 gives 1f.
                animationState.animateTo(direction.value.toFloat(), execute)

                // Switch to next state after animation
                direction.value = if (direction.value == 1) 0 else 1

                onAnimationFinished?.invoke()
        }
    }
}
