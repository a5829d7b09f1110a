/*
 * Composable wrapper that, when invoked inside a composition, renders the content lambda it was
 * built with.
 */
package app.vip.dialog

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

class ContentSlotLambda(private val scope: MotionLayoutScope, private val flags: Int, private val content: @Composable () -> Unit, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
