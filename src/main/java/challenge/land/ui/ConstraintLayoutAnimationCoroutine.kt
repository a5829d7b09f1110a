/*
 * Plays constraint-set transitions one at a time, reading each set from a channel. Each transition
 * animates a progress value toward the current target, 0 or 1, then flips the target. The start
 * and end states and the target are shared with the caller, and the caller's layout reads them
 * while the animation runs. Example: target is 1 and start is A when B arrives, so end becomes B,
 * progress animates to 1 and the target becomes 0.
 */
package challenge.land.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

suspend fun CoroutineScope.runConstraintLayoutAnimation(
    store: Channel<ConstraintSet>,
    targetValue: MutableState<Int>,
    constraintProgress: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationEnd: (() -> Unit)?,
    startConstraintSet: MutableState<ConstraintSet?>,
    endConstraintSet: MutableState<ConstraintSet?>
) {
    for (constraintSet in store) {
        // Prefer a newer constraint set that is already queued
        val currentConstraintSet = store.tryReceive().getOrNull()
            ?: constraintSet

        val targetConstraintSet = if (targetValue.value == 1) {
            startConstraintSet.value
        } else {
            endConstraintSet.value
        }

        // A set equal to the stored one is dropped, so the target does not flip and onAnimationEnd
        // is not called.
        if (currentConstraintSet == targetConstraintSet) {

            continue
        }

        // This runs before animateTo, so the side being animated toward already holds the new set.
        if (targetValue.value == 1) {
            endConstraintSet.value = currentConstraintSet
        } else {
            startConstraintSet.value = currentConstraintSet
        }

        constraintProgress.animateTo(targetValue.value.toFloat(), animationSpec)

        targetValue.value = if (targetValue.value == 1) 0 else 1

        onAnimationEnd?.invoke()
    }
}
