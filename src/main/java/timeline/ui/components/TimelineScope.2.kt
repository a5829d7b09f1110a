package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun TimelineScope(
    content: @Composable TimelineScope.() -> Unit
) {
    // remember keeps one scope instance across recompositions here.
    val scope = remember { TimelineScope() }
    content.invoke(scope)
}
