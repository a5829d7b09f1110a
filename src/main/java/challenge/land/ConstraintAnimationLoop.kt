/*
 * Consumes constraint sets from a channel, writing each into whichever of two state slots the
 * progress value is about to animate toward. direction picks it: 1 fills secondSet and animates to
 * 1, 0 fills firstSet and animates to 0.
 */
package challenge.land

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun constraintAnimationLoop(
    changes: Channel<ConstraintSet>,
    direction: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onFinished: (() -> Unit)?,
    firstSet: MutableState<ConstraintSet>,
    secondSet: MutableState<ConstraintSet>
) {
    for (targetChange in changes) {
        var startedChange = targetChange
        // A set already queued behind this one takes its place.
        val tryReceiveOrNull = changes.tryReceive().getOrNull()
        if (tryReceiveOrNull != null) {
            startedChange = tryReceiveOrNull
        }
        val endOfAnimation = if (direction.value == 1) {
            firstSet.value
        } else {
            secondSet.value
        }
        // A set equal to the other slot's current set changes nothing, so no animation, flip or
        // callback happens.
        if (startedChange != endOfAnimation) {
            if (direction.value == 1)
                secondSet.value = startedChange
            else
                firstSet.value = startedChange
            animatable.animateTo(direction.value.toFloat(), spec)
            // Flipped only after animateTo returns, so the next set targets the opposite slot.
            direction.value = if (direction.value == 1) 0 else 1
            onFinished?.invoke()
        }
    }
}
