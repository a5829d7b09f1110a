/*
 * Plays a pulse on the value. It rises to 1.05, dips to 0.98 and settles at 1.00, each step with
 * LinearOutSlowIn easing. Each animateTo suspends, so the steps run in order, 250 + 167 + 167 =
 * 584 ms in total.
 */
package app.newuser

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun StarPulseAnimationJob(state: Animatable<Float, AnimationVector1D>) {
    state.animateTo(
        targetValue = 1.05f,
        animationSpec = tween(250, easing = LinearOutSlowInEasing)
    )

    state.animateTo(
        targetValue = 0.98f,
        animationSpec = tween(167, easing = LinearOutSlowInEasing)
    )

    state.animateTo(
        targetValue = 1.00f,
        animationSpec = tween(167, easing = LinearOutSlowInEasing)
    )
}
