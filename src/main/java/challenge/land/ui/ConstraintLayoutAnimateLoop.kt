/*
 * Takes ConstraintSet requests from a channel and animates progress toward 1 or 0. Each new set
 * goes into whichever of the two state slots belongs to the end being approached. motionState, 1
 * or 0, picks both the slot and the target. It flips after each finished animation, and then
 * onComplete runs.
 */
package challenge.land.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun ConstraintLayoutAnimateLoop(
    transitions: Channel<ConstraintSet>,
    motionState: MutableState<Int>,
    progress: Animatable<Float, *>,
    animationSpec: AnimationSpec<Float>,
    onComplete: (() -> Unit)?,
    currentState: MutableState<ConstraintSet>,
    savedState: MutableState<ConstraintSet>
) {
    // Loops until the channel is closed; while animateTo suspends, new requests wait in the
    // channel.
    for (item in transitions) {
        // Prefer the newest queued constraint set over the one just received
        val state = transitions.tryReceive().getOrNull() ?: item
        // Compares against the set at the end progress is leaving, so a request equal to it is
        // dropped without animating.
        val condition = if (motionState.value == 1) currentState.value else savedState.value

        if (state != condition) {
            if (motionState.value == 1) savedState.value = state else currentState.value = state
            progress.animateTo(
                motionState.value.toFloat(),
                animationSpec = animationSpec
            )
            // Flipped only after animateTo returns, so the next request targets the opposite end.
            motionState.value = if (motionState.value == 1) 0 else 1
            onComplete?.invoke()
        }
    }
}
