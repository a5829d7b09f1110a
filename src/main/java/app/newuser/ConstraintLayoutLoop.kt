/*
 * Consumes constraint sets from the channel and switches between two slots, refA and refB. The
 * visible state picks the shown slot, where 1 means refA. Each set that differs from the shown one
 * is written into the hidden slot. The loop then animates, flips visible and calls onEnd.
 */
package app.newuser

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

internal suspend fun ConstraintLayoutLoop(
    channel: Channel<ConstraintSet>,
    visible: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onEnd: (() -> Unit)?,
    refA: MutableState<ConstraintSet>,
    refB: MutableState<ConstraintSet>,
) {
    val iterator: ChannelIterator<ConstraintSet> = channel.iterator()
    // hasNext suspends while the channel is empty, and the loop ends only once the channel is
    // closed.
    while (iterator.hasNext()) {
        val newer: ConstraintSet = iterator.next()
        // Prefer a newer set that is already queued over the one just received.
        val latest = channel.tryReceive().getOrNull() ?: newer
        val prev = if (visible.value == 1) refA.value else refB.value
        // Equal sets are skipped, so re-sending the shown set neither animates nor calls onEnd.
        if (latest != prev) {
            if (visible.value == 1) refB.value = latest else refA.value = latest
            // This suspends until the animation finishes, so the flip waits for it. For example,
            // visible 1 animates to 1f and then becomes 0.
            animatable.animateTo(visible.value.toFloat(), spec)
            visible.value = if (visible.value == 1) 0 else 1
            onEnd?.invoke()
        }
    }
}
