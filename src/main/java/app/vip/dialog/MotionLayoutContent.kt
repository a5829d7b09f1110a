package app.vip.dialog

import A2.W_2
import androidx.compose.runtime.Composable

/**
 * d, h and l are ignored; the returned content only runs k.
 */
fun MotionLayoutContent(d: W_2, h: Int, k: @Composable () -> Unit, l: Int): @Composable () -> Unit = {
    k()
}
