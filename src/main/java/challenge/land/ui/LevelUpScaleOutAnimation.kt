/*
 * Suspends for about 130 ms while the scale eases to 1.0. The call resumes only when the animation
 * ends or is cancelled.
 */
package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateLevelUpScaleOut(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(1.0f, tween(130, easing = LinearOutSlowInEasing))
}
