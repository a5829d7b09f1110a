/*
 * Wraps a composable lambda in a class whose composable invoke operator simply runs that lambda.
 */
package app.newuser

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

internal class MotionLayoutCoreBody(
    private val ref: MotionLayoutScope,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        content()
    }
}
