package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberTimelineCalculator(
    startTime: Long
): TimelineCalculator = remember(startTime) {
    TimelineCalculator(startTime)
}
