/*
 * Moves the float animatable to 1 in a straight line over 150 ms after a 1500 ms delay, ending
 * 1650 ms after the call, which suspends throughout.
 */
package challenge.land.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal class ScaleToOneAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {

    suspend operator fun invoke() {
        animatable.animateTo(1f,
            tween(durationMillis = 150, delayMillis = 1500, easing = LinearEasing))
    }
}
