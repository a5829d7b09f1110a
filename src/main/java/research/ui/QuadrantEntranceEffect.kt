/*
 * Runs a one-shot entrance effect over five caller-owned animatables. After a 300 ms pause, two
 * floats scale to 1.5, one fades to 0, and two Dp offsets move to 80.dp. Each nested class wraps a
 * single animateTo on the animatable it is given. play launches each animation as its own child
 * coroutine of the receiver scope, so all five run at once. When enabled is false, nothing is
 * launched and every animatable keeps its current value.
 */
package research.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.EaseInElastic

class QuadrantEntranceEffect(
    private val enabled: Boolean,
    private val scaleUp: Animatable<Float, AnimationVector1D>,
    private val scaleUp2: Animatable<Float, AnimationVector1D>,
    private val fadeOut: Animatable<Float, AnimationVector1D>,
    private val translateX: Animatable<Dp, AnimationVector1D>,
    private val translateY: Animatable<Dp, AnimationVector1D>,
) {
    class ScaleUpAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {
        suspend fun run() {
            animatable.animateTo(1.5f, tween(833, 0, EaseInElastic))
        }
    }

    class ScaleUpAnimation2(private val animatable: Animatable<Float, AnimationVector1D>) {
        suspend fun run() {
            animatable.animateTo(1.5f, tween(833, 0, EaseInElastic))
        }
    }

    class FadeOutAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {
        suspend fun run() {
            // The 500 ms fade ends before the 833 ms scale and translate tweens, so the content is
            // gone while it is still moving.
            animatable.animateTo(0f, tween(500, 0, LinearOutSlowInEasing))
        }
    }

    class TranslateXAnimation(private val animatable: Animatable<Dp, AnimationVector1D>) {
        suspend fun run() {
            animatable.animateTo(80.dp, tween(833, 0, LinearOutSlowInEasing))
        }
    }

    class TranslateYAnimation(private val animatable: Animatable<Dp, AnimationVector1D>) {
        suspend fun run() {
            animatable.animateTo(80.dp, tween(833, 0, LinearOutSlowInEasing))
        }
    }

    /**
     * The delay suspends the caller itself for 300 ms before anything launches, whereas
     * PulsePlayer delays inside its launched coroutine.
     */
    suspend fun CoroutineScope.play() {
        if (enabled) {
            delay(300)

            // Separate launches make all five start together and finish by 833 ms; running them in
            // sequence would take 833 × 4 + 500 = 3832 ms.
            launch { ScaleUpAnimation(scaleUp).run() }

            launch { ScaleUpAnimation2(scaleUp2).run() }

            launch { FadeOutAnimation(fadeOut).run() }

            launch { TranslateXAnimation(translateX).run() }

            launch { TranslateYAnimation(translateY).run() }
        }
    }
}
