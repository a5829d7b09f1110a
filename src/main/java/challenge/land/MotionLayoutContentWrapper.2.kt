package challenge.land

import A2.W_2
import androidx.compose.runtime.Composable

class MotionLayoutContentWrapper(
    private val layoutScope: W_2,
    private val content: @Composable () -> Unit
) {

    /**
     * As an operator invoke, an instance is called like the composable lambda it wraps.
     */
    @Composable
    operator fun invoke() {
        content()
    }
}
