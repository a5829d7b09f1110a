package app.newuser

import A2.s_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import Qs.l_2
import Qs.n_2

internal suspend fun ConstraintLayoutLoop(
    channel: l_2<s_2>,
    visible: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onEnd: (() -> Unit)?,
    refA: MutableState<s_2>,
    refB: MutableState<s_2>,
) {
    val iterator: n_2<s_2> = channel.iterator()
    while (iterator.b()) {
        val newer: s_2 = iterator.next()
        // Prefer a newer set that is already queued over the one just received.
        val latest = channel.n().h() ?: newer
        val prev = if (visible.value == 1) refA.value else refB.value
        // An unchanged set is skipped: no animation, no slot swap, no onEnd.
        if (latest != prev) {
            // Writes the hidden slot, animates to the old visible value, then flips visible; e.g.
            // 1 loads refB, animates to 1f, sets 0.
            if (visible.value == 1) refB.value = latest else refA.value = latest
            animatable.animateTo(visible.value.toFloat(), spec)
            visible.value = if (visible.value == 1) 0 else 1
            onEnd?.invoke()
        }
    }
}
