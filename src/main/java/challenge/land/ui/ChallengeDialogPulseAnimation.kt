/*
 * Plays one pulse on a float animatable: after 700 ms it rises to 1 over 200 ms, then after
 * another 700 ms falls back to 0.
 */
package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

private suspend fun ChallengeDialogPulseAnimation(stage: Animatable<Float, *>) {
    stage.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 700,
            easing = LinearOutSlowInEasing
        )
    )
    // Starts only after the rise has finished, since animateTo suspends until its animation ends.
    stage.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 50,
            delayMillis = 700,
            easing = LinearOutSlowInEasing
        )
    )
}
