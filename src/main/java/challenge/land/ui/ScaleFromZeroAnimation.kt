/*
 * Moves the float animatable to 0 in a straight line over 150 ms after a 1400 ms delay, so it
 * finishes 1550 ms after the call.
 */
package challenge.land.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal class ScaleFromZeroAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {

    suspend operator fun invoke() {
        animatable.animateTo(0f,
            tween(150, 1400, easing = LinearEasing))
    }
}
