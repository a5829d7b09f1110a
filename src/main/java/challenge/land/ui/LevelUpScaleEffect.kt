/*
 * Suspends 100 ms, then eases the caller's shared scale Animatable to 1f over 100 ms, returning
 * only once the tween has finished or throwing if the coroutine is cancelled.
 */
package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

/**
 * 等级升级动画阶段：恢复默认缩放。
 */
internal class LevelUpScaleEffect(
    private val scale: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        delay(100)
        scale.animateTo(1f, animationSpec = tween(durationMillis = 100, easing = LinearOutSlowInEasing))
    }
}
