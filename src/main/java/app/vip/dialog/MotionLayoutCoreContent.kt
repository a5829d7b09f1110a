package app.vip.dialog

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

/**
 * Only k is invoked; d, h and l have no effect.
 */
fun MotionLayoutCoreContent(d: MotionLayoutScope, h: Int, k: @Composable () -> Unit, l: Int): @Composable () -> Unit = {
    k()
}
