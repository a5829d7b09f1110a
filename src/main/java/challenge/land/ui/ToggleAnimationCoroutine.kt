/*
 * Reads constraint sets from a channel until the channel closes and animates between the two
 * stored sets. Each new set replaces the set on the side being moved toward. The animatable then
 * runs to the toggle value, the toggle flips, and onFinished runs.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

suspend fun ToggleAnimationCoroutine(
    channel: Channel<ConstraintSet>,
    toggle: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onFinished: Function0<Unit>?,
    startSet: MutableState<ConstraintSet>,
    endSet: MutableState<ConstraintSet>,
) {
    val iterator = channel.iterator()
    // Each pass suspends until a value arrives. Because animateTo is awaited inside the loop,
    // values sent in the meantime wait in the channel, and each pass merges at most one extra
    // value.
    while (iterator.hasNext()) {
        var s = iterator.next()
        // A newer queued value takes the place of the one just received.
        val latest = channel.tryReceive().getOrNull()
        if (latest != null) {
            s = latest
        }
        // For example, with toggle 1, s is compared with startSet. If it differs, s becomes
        // endSet, the value animates to 1f, and toggle becomes 0. An equal set is dropped without
        // any animation.
        if (s != (if (toggle.value == 1) startSet.value else endSet.value)) {
            if (toggle.value == 1) {
                endSet.value = s
            } else {
                startSet.value = s
            }
            val target = toggle.value.toFloat()
            animatable.animateTo(target, spec)
            // The flip happens only after animateTo returns. If animateTo is cancelled, both the
            // flip and onFinished are skipped.
            toggle.value = if (toggle.value == 1) { 0 } else { 1 }
            onFinished?.invoke()
        }
    }
}
