/*
 * After a 700 ms wait, overshoots a float animatable to 1.2 in 50 ms, then settles it back to 1
 * over 150 ms.
 */
package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

private suspend fun ChallengeDialogShrinkAnimation(stage: Animatable<Float, *>) {
    stage.animateTo(
        targetValue = 1.2f,
        animationSpec = tween(
            durationMillis = 50,
            delayMillis = 700,
            easing = LinearOutSlowInEasing
        )
    )
    // There is no delay here, so the settle starts right after the overshoot ends.
    stage.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 150,
            delayMillis = 0,
            easing = LinearOutSlowInEasing
        )
    )
}
