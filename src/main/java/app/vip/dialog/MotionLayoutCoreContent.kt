package app.vip.dialog

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

/**
 * Only content is invoked; scope, flags and changed have no effect.
 */
fun MotionLayoutCoreContent(scope: MotionLayoutScope, flags: Int, content: @Composable () -> Unit, changed: Int): @Composable () -> Unit = {
    content()
}
