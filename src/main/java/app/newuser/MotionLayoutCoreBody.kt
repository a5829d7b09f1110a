package app.newuser

import A2.W_2
import androidx.compose.runtime.Composable

internal class MotionLayoutCoreBody(
    private val ref: W_2,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Content runs in the calling composition with no extra wrapping node.
        content()
    }
}
