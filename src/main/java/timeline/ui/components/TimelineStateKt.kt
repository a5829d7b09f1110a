/*
 * Builds a TimelineState remembered per scroll-state pair and timer, and keeps the index and
 * content ScrollStates at the same position. The effect merges both positions, picks the one that
 * moved, and scrolls any idle state to it, so scrolling either side moves the other.
 */
package timeline.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.combine

@Composable
fun rememberTimelineState(
    indexScrollState: ScrollState,
    contentScrollState: ScrollState,
    indexWidth: Dp = 40.dp,
    hourHeight: Dp = 76.dp,
    startHour: Int = 15,
    endHour: Int = 15,
    startOffset: Int = 5,
    endOffset: Int = 5
): TimelineState {
    val density = LocalDensity.current
    val timer = rememberTimer()
    combineScrollableState(indexScrollState, contentScrollState)
    // The key leaves out the Dp, hour and offset arguments and density, so a change to only those
    // keeps the earlier TimelineState.
    return remember(indexScrollState, contentScrollState, timer) {
        TimelineState(
            indexWidth,
            hourHeight,
            startHour,
            endHour,
            startOffset,
            endOffset,
            density,
            timer,
            indexScrollState,
            contentScrollState
        )
    }
}

@Composable
fun combineScrollableState(
    indexScrollState: ScrollState,
    contentScrollState: ScrollState
) {
    LaunchedEffect(indexScrollState, contentScrollState) {
        // Seeded from the index state, so the first combined emission, where the index value
        // equals lastValue, picks the content value; with index 0 and content 120, both end at
        // 120.
        var lastValue = indexScrollState.value
        // Follow whichever of the two states moved away from the last synced position
        combine(
            snapshotFlow { indexScrollState.value },
            snapshotFlow { contentScrollState.value }
        ) { x: Int, y: Int ->
            if (x != lastValue) x else y
        }.collect { x ->
            lastValue = x
            // A state the user is scrolling is left alone so the sync does not fight the gesture,
            // and an equal value skips a needless scrollTo.
            if (!indexScrollState.isScrollInProgress && indexScrollState.value != x) {
                indexScrollState.scrollTo(x)
            }
            if (!contentScrollState.isScrollInProgress && contentScrollState.value != x) {
                contentScrollState.scrollTo(x)
            }
        }
    }
}
