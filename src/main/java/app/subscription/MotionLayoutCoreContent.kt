package app.subscription

import A2.W_2
import androidx.compose.runtime.Composable

class MotionLayoutCoreContent(
private val scope: W_2,
private val flags: Int,
private val content: @Composable () -> Unit,
private val changed: Int
) {
    /**
     * Calls content directly, with no wrapping layout added around it.
     */
    @Composable
    fun invoke() {
        content()
    }
}
