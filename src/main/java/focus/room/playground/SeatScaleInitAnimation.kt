/*
 * Animates a seat scale to 1f over 400 ms after a 200 ms delay with LinearOutSlowInEasing, so one
 * call takes about 600 ms starting from whatever value the scale currently holds.
 */
package focus.room.playground

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

class SeatScaleInitAnimation(
    private val scale: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 200,
                easing = LinearOutSlowInEasing
            )
        )
    }
}
