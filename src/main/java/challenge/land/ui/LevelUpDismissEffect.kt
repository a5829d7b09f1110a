/*
 * Suspending step of the level-up animation: it waits 350 ms, eases the shared scale back to 1f
 * over 100 ms, then sets visible.
 */
package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 等级升级动画阶段：延迟后恢复缩放，并置为可见。
 */
internal class LevelUpDismissEffect(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val visible: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(350)
        scale.animateTo(1f, animationSpec = tween(durationMillis = 100, easing = LinearOutSlowInEasing))
        // animateTo suspends until the tween ends, so if the coroutine is cancelled mid-animation
        // this line is never reached and visible stays false.
        visible.value = true
    }
}
