package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateLevelUpScaleIn(scale: Animatable<Float, AnimationVector1D>) {
    // Suspends about 100 ms while scale moves to 1.0 using LinearOutSlowInEasing easing.
    scale.animateTo(1.0f, tween(100, easing = LinearOutSlowInEasing))
}
