package challenge.land

import A2.W_2
import androidx.compose.runtime.Composable

class MotionLayoutContentOne(
    private val scope: W_2,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Composes content as given, with no wrapping layout or modifiers.
        content()
    }
}
