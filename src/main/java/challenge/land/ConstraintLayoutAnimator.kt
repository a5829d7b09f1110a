package challenge.land

import A2.m_2
import A2.s_2
import F0.b_2
import F0.k_2
import Qs.l_2
import Qs.p_2
import o1.S0_2

// Animates between the start and end constraint sets received from the channel
class ConstraintLayoutAnimator(
    private val effect: l_2<s_2>,
    private val direction: S0_2<Int>,
    private val animationState: b_2<Float, *>,
    private val execute: k_2<Float>,
    private val onAnimationFinished: (() -> Unit)?,
    private val startSet: S0_2<s_2>,
    private val endSet: S0_2<s_2>,
) {

    /**
     * Each received set causes at most one animation.
     */
    suspend fun animate() {

        for (event in effect) {

                // Prefer the newest pending constraint set, if any
                val previousEvent = p_2.h(effect.n()) as s_2? ?: event

                // Direction 1 compares against the start set, any other value the end set.
                val currentSet = if (direction.value == 1) m_2.m(startSet) else m_2.o(endSet)

                // If state is the same, we don't need animation
                if (previousEvent == currentSet) {
                    continue
                }

                if (direction.value == 1) {
                    // The received set replaces the side the animation moves toward.
                    m_2.l(endSet, previousEvent)
                } else {
                    m_2.n(startSet, previousEvent)
                }

                // The animation target is the direction as a float, e.g. 1 gives 1f.
                animationState.i(direction.value.toFloat(), execute)

                // Switch to next state after animation
                direction.value = if (direction.value == 1) 0 else 1

                onAnimationFinished?.invoke()
        }
    }
}
