/*
 * Consumes state changes from a channel and animates a progress value back and forth between 0 and
 * 1. Each accepted change is written into fromState or toState, whichever end the animation is
 * heading toward. The direction flips after every finished animation, and onFinished is called
 * then.
 */
package app.subscription

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.ReceiveChannel

suspend inline fun <S> ConstraintLayoutAnimationLoop(
    changes: ReceiveChannel<S>,
    direction: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    noinline onFinished: (() -> Unit)?,
    fromState: MutableState<S?>,
    toState: MutableState<S?>,
) {
    for (newState in changes) {
        // Prefer a newer state that is already queued over the one just received.
        val resolvedState = changes.tryReceive().getOrNull() ?: newState
        // With direction 1 the progress rests at the fromState end, so this is the state last
        // reached. For example, with direction 1, fromState A and new state B: toState becomes B,
        // progress animates to 1, and direction becomes 0.
        val currentDestination = if (direction.value == 1) fromState.value else toState.value
        if (resolvedState != currentDestination) {
            if (direction.value == 1) {
                toState.value = resolvedState
            } else {
                fromState.value = resolvedState
            }

            animatable.animateTo(direction.value.toFloat(), animationSpec)
            direction.value = if (direction.value == 1) 0 else 1
            onFinished?.invoke()
        }
    }
}
