/*
 * Serves as a navigation destination's content: for any back-stack entry it shows
 * testDialogContent and ignores the entry.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.test.testDialogContent

object ComposableSingletons {
    @Composable
    fun todolistAppContent(it: NavBackStackEntry) {
        testDialogContent()
    }

    val content: @Composable (NavBackStackEntry) -> Unit = { todolistAppContent(it) }

}
