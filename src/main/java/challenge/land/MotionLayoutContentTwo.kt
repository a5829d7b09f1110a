/*
 * Holds composable content and, when called as a function, emits that content as is, with nothing
 * added.
 */
package challenge.land

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

class MotionLayoutContentTwo(
    private val scope: MotionLayoutScope,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        content()
    }
}
