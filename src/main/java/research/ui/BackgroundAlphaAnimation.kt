/*
 * Logs a tagged info message, then animates a caller-owned float animatable to half value.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.log.LogUtils
import androidx.compose.animation.core.EaseInElastic

class BackgroundAlphaAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {

    suspend fun run() {
        LogUtils.logInfoWithTag("INAN_QUADRANT", "backgroundAlpha.animateTo=0.5f")
        // Suspends the caller for the 417 ms elastic ease-in tween; a later animateTo on the same
        // animatable cancels this one.
        animatable.animateTo(0.5f, tween(417, 0, EaseInElastic))
    }
}
