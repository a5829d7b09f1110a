/*
 * Creates and remembers one TimelineAddItemState, rebuilt only when a padding changes. Density and
 * timelineScope are captured at creation, so later changes to either don't reach an existing
 * state.
 */
package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
internal fun rememberTimelineAddItemState(
    timelineScope: TimelineScope,
    startPadding: Dp,
    endPadding: Dp
): TimelineAddItemState {
    val density = LocalDensity.current

    return remember(startPadding, endPadding) {
        TimelineAddItemState(
            density = density,
            startPadding = startPadding,
            endPadding = endPadding,
            timelineScope = timelineScope
        )
    }
}
