package challenge.land.ui

import A2.m_2
import A2.s_2
import Qs.l_2
import Qs.p_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

suspend fun ToggleAnimationCoroutine(
    channel: l_2<s_2>,
    toggle: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onFinished: Function0<Unit>?,
    startSet: MutableState<s_2>,
    endSet: MutableState<s_2>,
) {
    val iterator = channel.iterator()
    while (iterator.hasNext()) {
        var s = iterator.next()
        // A newer queued value takes the place of the one just received.
        val latest = p_2.h(channel.n())
        if (latest != null) {
            s = latest
        }
        // A value equal to the set already held for the current direction starts no animation.
        if (s != (if (toggle.value == 1) m_2.m(startSet) else m_2.o(endSet))) {
            if (toggle.value == 1) {
                m_2.l(endSet, s)
            } else {
                m_2.n(startSet, s)
            }
            // The target is 1f when toggle is 1, otherwise 0f.
            val target = toggle.value.toFloat()
            animatable.animateTo(target, spec)
            // Flips only after animateTo returns; a cancelled animation throws first, so toggle
            // stays unchanged.
            toggle.value = if (toggle.value == 1) { 0 } else { 1 }
            onFinished?.invoke()
        }
    }
}
