/*
 * Animates the value to 1.05 and back to 1, each step taking 200 ms with FastOutSlowInEasing. It
 * suspends until both steps finish, about 400 ms, so callers run it from a coroutine.
 */
package focus.room.playground

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun SeatPulseEffect(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(
        targetValue = 1.05f,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        )
    )
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        )
    )
}
