/*
 * Holds composable content and, when invoked during composition, emits it unchanged by calling the
 * stored lambda.
 */
package app.newuser

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

internal class MotionLayoutCoreContent(
    private val ref: MotionLayoutScope,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
