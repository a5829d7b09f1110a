/*
 * Always runs the same pulse as FieldSelectorPulse: it waits index × 100 ms, takes 200 ms to reach
 * 1.02, then 200 ms back to 1.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Scale up animation
internal suspend fun FieldSelectorScaleUp(
    scale: Animatable<Float, AnimationVector1D>,
    index: Int
) {
    scale.animateTo(
        targetValue = 1.02f,
        animationSpec = tween(200, delayMillis = index * 100, easing = getFadeSpec())
    )
    // For index 1 the whole pulse takes 100 + 200 + 200 = 500 ms.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = tween(200, delayMillis = 0, easing = getFadeSpec())
    )
}
