/*
 * Wraps a composable lambda so that invoking the object composes it directly, adding nothing
 * around it.
 */
package challenge.land

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

class MotionLayoutContentOne(
    private val scope: MotionLayoutScope,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        content()
    }
}
