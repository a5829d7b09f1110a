package app.vip.dialog

import A2.m_2
import A2.s_2
import androidx.compose.runtime.MutableState
import F0.b_2
import F0.k_2
import Qs.l_2
import Qs.p_2
import kotlinx.coroutines.CoroutineScope

class ConstraintAnimationCoroutine(
    private val sequence: l_2,
    private val stage: MutableState<Int>,
    private val animator: b_2,
    private val animationSpec: k_2,
    private val onFinished: (() -> Unit)?,
    private val startState: MutableState<s_2>,
    private val endState: MutableState<s_2>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val it = sequence.iterator()
        while (it.b()) {
            var s = it.next() as s_2
            // prefer the most recent pending value, if any
            val s1 = p_2.h(sequence.n()) as s_2?
            if (s1 != null) { s = s1 }
            // Stage 1 compares against startState, any other stage against endState; equal values
            // change nothing.
            if (s != if (stage.value == 1) m_2.m(startState) else m_2.o(endState)) {
                if (stage.value == 1)
                    // The new value is written into the state not used in the comparison.
                    m_2.l(endState, s)
                else
                    m_2.n(startState, s)
                // Read before the flip, so the animator gets the old stage, e.g. 1f when leaving
                // 1.
                val f1 = stage.value.toFloat()
                animator.i(f1, animationSpec)
                // Any stage other than 1, including 0, becomes 1.
                stage.value = if (stage.value == 1) 0 else 1
                // Optional; called once per change, not once per loop.
                onFinished?.invoke()
            }
        }
    }
}
