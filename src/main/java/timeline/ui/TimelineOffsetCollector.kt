/*
 * Scrolls the timeline to a time given in seconds.
 */
package timeline.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import timeline.ui.components.TimelineScope
import timeline.ui.components.TimelineState

class TimelineOffsetCollector(
    private val timelineScope: TimelineScope,
    private val timelineState: TimelineState,
    private val density: Density,
    private val scrollState: ScrollState,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        with(density) {
            val seconds: Long = value
            // Seconds become whole minutes, which are scaled by the minute height and turned into
            // pixels. Truncation means 5400 s and 5459 s both map to 90 minutes.
            val offsetValue = timelineScope.scaleDp(
                TimeUnit.SECONDS.toMinutes(seconds).toInt(),
                timelineState.getMinuteHeight()
            ).toPx().toInt()
            scrollState.scrollTo(offsetValue)
        }
    }
}
