/*
 * Creates a TimelineDragCallback from the composition's density, haptics and view configuration,
 * and keeps it across recompositions.
 */
package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration

@Composable
fun rememberTimelineDragCallback(
    draggingItemState: TimelineDraggingItemState
): TimelineDragCallback {
    val density = LocalDensity.current
    val haptics = LocalHapticFeedback.current
    val viewConfiguration = LocalViewConfiguration.current
    // Without keys, the first instance is kept together with the locals and state it captured,
    // even if they change later.
    return remember {
        TimelineDragCallback(
            density,
            haptics,
            viewConfiguration,
            draggingItemState
        )
    }
}
