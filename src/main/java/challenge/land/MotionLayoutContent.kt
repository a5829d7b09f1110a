package challenge.land

import A2.W_2
import o1.k_2

// Composable wrapper for motion content scope
class MotionLayoutContent(
    private val state: W_2,
    private val content: @k_2 () -> Unit,
) {

    /**
     * Invoking only runs the wrapped content; state is never read here.
     */
    @k_2
    operator fun invoke() {

        content()
    }
}
