package app.newuser

import A2.W_2
import androidx.compose.runtime.Composable

internal class MotionLayoutCoreContent(
    private val ref: W_2,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Emits content directly in the caller's composition, adding no layout of its own.
        content()
    }
}
