/*
 * Animates a two-ended transition toward constraint sets received on channel: each target fills
 * the end that progress is not at, progress animates there, then direction flips so the next
 * target fills the other end.
 */
package app.subscription

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState

class ConstraintLayoutScrollLoop(
private val channel: Channel<ConstraintSet>,
private val direction: MutableState<Int>,
private val progress: Animatable<Float, *>,
private val animationSpec: AnimationSpec<Float>,
private val onFinished: (() -> Unit)?,
private val startConstraintSet: MutableState<ConstraintSet>,
private val endConstraintSet: MutableState<ConstraintSet>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // hasNext suspends while the channel is empty; the loop ends when the channel closes.
    val iterator = channel.iterator()
    // Loops until iterator.hasNext() returns false; each pass handles one target.
    while (iterator.hasNext()) {
        var target = iterator.next()
        // Prefer a newer queued constraint set, if there is one
        val override = channel.tryReceive().getOrNull()
        if (override != null) {
            target = override
        }
        // Skips a target already held by the end progress is leaving: start when direction is 1,
        // end otherwise.
        if (target == if (direction.value == 1) startConstraintSet.value else endConstraintSet.value) continue
        if (direction.value == 1) {
            endConstraintSet.value = target
        } else {
            startConstraintSet.value = target
        }
        progress.animateTo(direction.value.toFloat(), animationSpec)
        // For example, direction 1 animates progress from 0 to 1, then becomes 0, so the next
        // target goes into start.
        direction.value = if (direction.value == 1) 0 else 1
        onFinished?.invoke()
    }
}
}
