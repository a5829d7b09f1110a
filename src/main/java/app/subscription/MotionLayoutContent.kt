/*
 * Wraps a composable content lambda so it can be called through invoke, which runs content within
 * the caller's composition.
 */
package app.subscription

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

class MotionLayoutContent(
private val scope: MotionLayoutScope,
private val flags: Int,
private val content: @Composable () -> Unit,
private val changed: Int
) {
    @Composable
    fun invoke() {
        content()
    }
}
