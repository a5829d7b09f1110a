/*
 * Animates the passed alpha to 0 over 500 ms with a decelerating curve, suspending until done.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing

// 重置透明度动画
suspend fun resetAlphaAnimation(alpha: Animatable<Float, AnimationVector1D>) {
    // The fade starts from whatever value alpha currently holds.
    alpha.animateTo(0f, tween(500, 0, LinearOutSlowInEasing))
}
