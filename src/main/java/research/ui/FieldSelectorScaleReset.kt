/*
 * Eases a scale back to 1 over 200 ms after waiting index × 100 ms, so index 2 waits 200 ms.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

// Reset to normal scale
internal suspend fun FieldSelectorScaleReset(
    scale: Animatable<Float, AnimationVector1D>,
    index: Int
) {
    // Starting another animateTo on the same Animatable cancels this one.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = tween(200, delayMillis = index * 100, easing = FastOutSlowInEasing)
    )
}
