/*
 * Moves the shared float animatable to 0 in a straight line and suspends the caller until it
 * finishes.
 */
package challenge.land.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal class FadeToZeroAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {

    suspend operator fun invoke() {
        // tween(200, 2050): movement starts 2050 ms after the call and ends at 2250 ms.
        animatable.animateTo(0f,
            tween(200, 2050, easing = LinearEasing))
    }
}
