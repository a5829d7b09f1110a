package research.ui

import F0.P_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PulsePlayer(private val animatable: Animatable<Float, AnimationVector1D>) {
    class PulseAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {

        suspend fun run() {
            // Overshoot, dip, then settle at 1.0; steps run in turn, ending 1833 ms in (1417 + 167
            // + 3 × 83).
            delay(1417)
            animatable.animateTo(1.05f, tween(167, 0, P_2.m()))
            animatable.animateTo(0.98f, tween(83, 0, P_2.m()))
            animatable.animateTo(1.01f, tween(83, 0, P_2.m()))
            animatable.animateTo(1.0f, tween(83, 0, P_2.m()))
        }
    }

    /**
     * Returns at once, and cancelling the receiver scope stops the pulse.
     */
    fun CoroutineScope.play() {
        launch { PulseAnimation(animatable).run() }
    }
}
