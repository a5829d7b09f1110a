package app.vip.dialog

import A2.W_2
import androidx.compose.runtime.Composable

/**
 * Only k is invoked; d, h and l have no effect.
 */
fun MotionLayoutCoreContent(d: W_2, h: Int, k: @Composable () -> Unit, l: Int): @Composable () -> Unit = {
    k()
}
