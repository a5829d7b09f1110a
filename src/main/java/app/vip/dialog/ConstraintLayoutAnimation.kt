package app.vip.dialog

import A2.m_2
import A2.s_2
import F0.b_2
import F0.k_2
import Qs.l_2
import androidx.compose.runtime.MutableState

suspend fun ConstraintLayoutAnimation(c: l_2, d: MutableState<Int>, e: b_2, f:k_2, g: (() -> Unit)?, h: (MutableState<s_2?>), i: (MutableState<s_2?>)) {
    for (received in c) {
        // Only the newest pending constraint set is used.
        val q = Qs.p_2.h(c.n()) as? s_2 ?: received
        // d is only 0 or 1 and picks whether q is compared with h or i. An equal set skips the
        // animation.
        if (q != if (d.value == 1) m_2.m(h) else m_2.o(i)) {
            if (d.value == 1) { m_2.l(i, q) }
            else { m_2.n(h, q) }
            e.i(
                targetValue = d.value.toFloat(),
                animationSpec = f)
            // Flipping d after the animation makes the next set go into the other slot.
            d.value = if (d.value == 1) 0 else 1
            g?.invoke()
        }
    }
}
