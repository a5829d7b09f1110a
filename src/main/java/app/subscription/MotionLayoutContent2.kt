/*
 * Wraps a composable lambda in a class whose invoke simply calls it.
 */
package app.subscription

import androidx.compose.runtime.Composable

class MotionLayoutContent2(private val content: @Composable () -> Unit): @Composable () -> Unit {
    @Composable
    override fun invoke() = content()
}
