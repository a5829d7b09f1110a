package app.vip.dialog

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

/**
 * scope, flags and changed are ignored; the returned content only runs content.
 */
fun MotionLayoutContent(scope: MotionLayoutScope, flags: Int, content: @Composable () -> Unit, changed: Int): @Composable () -> Unit = {
    content()
}
