/*
 * Makes an element clickable with no indication. Each click plays a shrink-and-restore pulse on a
 * shared Animatable and calls onClick partway through, with both launched in the given scope.
 */
package challenge.land

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PulseClickableModifier(
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onClick: () -> Unit
) {

    @Composable
    fun composeModifier(composed: Modifier): Modifier =
        composed.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = {
                scope.launch {
                    // Clicks that arrive while the pulse is still animating are dropped, with no
                    // new pulse and no onClick call.
                    if (animatable.isRunning) return@launch
                    // The click fires after a short delay while the pulse shrinks and restores.
                    launch {
                        // The pulse takes 100 + 200 = 300 ms, so onClick runs at 250 ms, during
                        // the restore phase.
                        delay(250L)
                        onClick()
                    }
                    launch {
                        animatable.animateTo(0.85f, tween(100))
                        animatable.animateTo(1f, tween(200))
                    }
                }
            }
        )
}
