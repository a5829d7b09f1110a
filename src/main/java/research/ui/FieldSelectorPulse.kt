/*
 * Pulses a selected entry's scale up to 1.02 and back to 1, with a start delay that grows with the
 * entry's index.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Pulse animation for the selected item
internal suspend fun FieldSelectorPulse(
    selected: Boolean,
    scale: Animatable<Float, AnimationVector1D>,
    index: Int
) {
    // Unselected entries return at once and leave the scale at its current value.
    if (selected) {
        // The delay staggers entries, so index 3 waits 300 ms before it grows.
        scale.animateTo(
            targetValue = 1.02f,
            animationSpec = tween(200, delayMillis = index * 100, easing = getFadeSpec())
        )
        // The return leg has no delay and follows straight after the grow.
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(200, delayMillis = 0, easing = getFadeSpec())
        )
    }
}
