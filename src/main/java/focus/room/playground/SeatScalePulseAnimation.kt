/*
 * Pulses a seat scale: after a 200 ms delay it grows to 1.05f in 200 ms, then it settles back to
 * 1f in another 200 ms, about 600 ms in total.
 */
package focus.room.playground

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

class SeatScalePulseAnimation(
    private val scale: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        scale.animateTo(
            targetValue = 1.05f,
            animationSpec = tween(
                durationMillis = 200,
                delayMillis = 200,
                easing = LinearOutSlowInEasing
            )
        )
        // This step starts only after the grow step finishes, because each animateTo call suspends
        // until its target is reached.
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 200,
                delayMillis = 0,
                easing = LinearOutSlowInEasing
            )
        )
    }
}
