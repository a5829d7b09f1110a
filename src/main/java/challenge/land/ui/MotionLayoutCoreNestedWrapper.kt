/*
 * Invokes its content composable as-is, with no layout, modifier or state.
 */
package challenge.land.ui

import androidx.compose.runtime.Composable

@Composable
fun MotionLayoutCoreNestedWrapper(
    content: @Composable () -> Unit
) {
    content()
}
