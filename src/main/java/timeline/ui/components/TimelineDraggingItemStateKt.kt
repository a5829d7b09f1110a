/*
 * Keeps one TimelineDraggingItemState per composition site, bound to the first timelineScope
 * given.
 */
package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberTimelineDraggingItemState(timelineScope: TimelineScope): TimelineDraggingItemState {
    return remember {
        TimelineDraggingItemState(timelineScope)
    }
}
