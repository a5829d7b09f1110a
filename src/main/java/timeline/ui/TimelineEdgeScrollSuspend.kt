/*
 * Scrolls the timeline one animated stepDp per call while a dragged item is near an edge, backward
 * near the top and forward past the lower threshold.
 */
package timeline.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class TimelineEdgeScrollSuspend(
    private val density: Density,
    private val scrollState: ScrollState,
    private val stepDp: Float,
) {
    suspend operator fun invoke(value: Pair<Float, Int>) {
        val draggingY = value.first
        val positionTopY = value.second
        // Example: draggingY 300 px with top 260 gives 40 px, which is 40 dp at density 1, so it
        // scrolls backward if it can.
        val draggingPositionY = draggingY - positionTopY
        val startScrollThresholdDp = with(density) { draggingPositionY.toDp() }
        // This threshold also subtracts the current scroll offset.
        val endScrollThresholdDp = with(density) { (draggingPositionY - scrollState.value).toDp() }
        // Scroll back while dragging within 50dp of the top, forward past the lower threshold
        if (startScrollThresholdDp >= 0.dp && startScrollThresholdDp <= 50.dp && scrollState.canScrollBackward) {
            scrollState.animateScrollBy(with(density) {(-stepDp).dp.toPx() })
        } else if (endScrollThresholdDp > (-50).dp && scrollState.canScrollForward) {
            scrollState.animateScrollBy(with(density) { (stepDp).dp.toPx() })
        }
    }
}
