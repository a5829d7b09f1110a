/*
 * Takes constraint sets from a channel and animates progress between the start and end slots,
 * writing each new set into the slot that is not currently shown. direction holds which side is
 * shown: 1 means start, and any other value means end.
 */
package challenge.land

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSwitchCoroutine(
    private val channel: Channel<ConstraintSet>,
    private val direction: MutableState<Int>,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val animationSpec: AnimationSpec<Float>,
    private val onAnimationFinished: (() -> Unit)?,
    private val start: MutableState<ConstraintSet>,
    private val end: MutableState<ConstraintSet>
) {

    suspend operator fun invoke() {
        // The loop suspends between sets and ends only when the channel closes; sets sent during
        // an animation stay queued.
        for (set in channel) {
            // Skip to the newest queued set, if any.
            val normalizedSet = channel.tryReceive()
                .getOrNull()
                ?: set
            val isSetDifferent = normalizedSet != when (direction.value) {
                1 -> start.value
                else -> end.value
            }
            // Example: with direction 1 and start A, receiving B sets end to B, animates to 1 and
            // flips direction to 0; receiving B again is skipped.
            if (isSetDifferent) {
                when (direction.value) {
                    1 -> end.value = normalizedSet
                    else -> start.value = normalizedSet
                }
                progress.animateTo(direction.value.toFloat(), animationSpec)
                direction.value = when (direction.value) {
                    1 -> 0
                    else -> 1
                }
                onAnimationFinished?.invoke()
            }
        }
    }
}
