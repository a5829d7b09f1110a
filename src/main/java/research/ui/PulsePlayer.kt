/*
 * Plays a delayed pulse on a caller-owned float animatable. After 1417 ms the value overshoots to
 * 1.05, dips to 0.98, rebounds to 1.01 and settles at 1.0.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.EaseInElastic

class PulsePlayer(private val animatable: Animatable<Float, AnimationVector1D>) {
    class PulseAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {

        suspend fun run() {
            // Each animateTo suspends until it finishes, so the four steps run in order, taking
            // 167 + 83 × 3 = 416 ms after the delay.
            delay(1417)
            animatable.animateTo(1.05f, tween(167, 0, EaseInElastic))
            animatable.animateTo(0.98f, tween(83, 0, EaseInElastic))
            animatable.animateTo(1.01f, tween(83, 0, EaseInElastic))
            animatable.animateTo(1.0f, tween(83, 0, EaseInElastic))
        }
    }

    /**
     * Starts the pulse as a child coroutine of the receiver scope and returns at once; cancelling
     * that scope stops the pulse.
     */
    fun CoroutineScope.play() {
        launch { PulseAnimation(animatable).run() }
    }
}
