/*
 * Lets composable content be passed around as an object and composed later by calling it.
 */
package challenge.land

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

// Content slot composable for motion layout
class MotionLayoutContentSlot(
    private val state: MotionLayoutScope,
    private val content: @Composable () -> Unit,
) {

    /**
     * Callable only from composition, and it adds no layout or modifiers.
     */
    @Composable
    operator fun invoke() {

        content()
    }
}
