/*
 * Plays a scale pulse and then an index step. After 1800 ms the float rises to 1.5 and returns to
 * 1 in two 133 ms legs. Only then does the int animatable move to targetIndex.
 */
package challenge.land.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal class PulseSequenceAnimation(private val animatable: Animatable<Float, AnimationVector1D>, private val indexAnimatable: Animatable<Int, AnimationVector1D>, private val targetIndex: Int) {

    suspend operator fun invoke() {
        delay(1800)
        animatable.animateTo(
            targetValue = 1.5f,
            animationSpec = tween(
                durationMillis = 133,
                easing = LinearEasing
            )
        )
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 133,
                easing = LinearEasing
            )
        )
        // This runs over 100 ms with no delay. Because the type is Int, the intermediate values
        // are whole numbers between the start value and targetIndex.
        indexAnimatable.animateTo(
            targetValue = targetIndex,
            animationSpec = tween(
                durationMillis = 100,
                delayMillis = 0,
                easing = LinearEasing
            )
        )
    }
}
