package app.subscription

import A2.m_2
import A2.s_2
import F0.b_2
import F0.k_2
import Os.P_2
import Qs.l_2
import Qs.p_2
import o1.S0_2

class ConstraintLayoutScrollLoop(
private val channel: l_2<s_2>,
private val direction: S0_2<Int>,
private val progress: b_2<Float, *>,
private val animationSpec: k_2<Float>,
private val onFinished: (() -> Unit)?,
private val startConstraintSet: S0_2<s_2>,
private val endConstraintSet: S0_2<s_2>
) : suspend (P_2) -> Unit {
    override suspend fun invoke(scope: P_2) {
    val iterator = channel.iterator()
    // Loops until iterator.b() returns false; each pass handles one target.
    while (iterator.b()) {
        var target = iterator.next()
        // Prefer a newer queued constraint set, if there is one
        val override = p_2.h(channel.n())
        if (override != null) {
            target = override
        }
        // Skip a target that equals the set for the current direction, so nothing moves.
        if (target == if (direction.value == 1) m_2.m(startConstraintSet) else m_2.o(endConstraintSet)) continue
        if (direction.value == 1) {
            m_2.l(endConstraintSet, target)
        } else {
            m_2.n(startConstraintSet, target)
        }
        // Direction 1 passes 1f, any other value passes 0f; the flip after it sends the next
        // target the other way.
        progress.i(direction.value.toFloat(), animationSpec)
        direction.value = if (direction.value == 1) 0 else 1
        onFinished?.invoke()
    }
}
}
