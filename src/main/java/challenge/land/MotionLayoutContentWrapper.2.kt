package challenge.land

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

class MotionLayoutContentWrapper(
    private val layoutScope: MotionLayoutScope,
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
