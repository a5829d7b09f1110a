/*
 * Pauses, then fades the passed alpha to 0, and returns once the fade finishes.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import androidx.compose.animation.core.EaseInElastic

// 延迟隐藏动画：静置时间后执行
suspend fun delayedHideAnimation(alpha: Animatable<Float, AnimationVector1D>) {
    // 300 ms of stillness before fading starts.
    delay(300)
    alpha.animateTo(0f, tween(333, 0, EaseInElastic))
}
