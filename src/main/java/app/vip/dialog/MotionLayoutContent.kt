package app.vip.dialog

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

/**
 * d, h and l are ignored; the returned content only runs k.
 */
fun MotionLayoutContent(d: MotionLayoutScope, h: Int, k: @Composable () -> Unit, l: Int): @Composable () -> Unit = {
    k()
}
