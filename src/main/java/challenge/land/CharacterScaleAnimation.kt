/*
 * Animates the given value to 1f over 200 ms with FastOutSlowIn easing, after a 1000 ms delay held
 * in the tween spec.
 */
package challenge.land

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun characterScaleAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    // animateTo suspends, so callers resume about 1200 ms later.
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 1000,
            easing = FastOutSlowInEasing
        )
    )
}
