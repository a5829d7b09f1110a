/*
 * Nudges a scroll container during a drag by comparing the drag bounds with the current scroll
 * offset, both in dp. Near either edge it animates a scroll whose distance is the previous pointer
 * Y, read as dp and converted to pixels.
 */
package timeline.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.log.LogUtils

private suspend fun scrollSettle(
    scrollState: ScrollState,
    density: Density,
    previousPointerY: Float,
    dragBounds: Pair<Dp, Dp>,
) {
    // Bounds are taken as raw dp numbers so they can be compared with the scroll offset once that
    // is converted to dp.
    val top = dragBounds.first.value
    val bottom = dragBounds.second.value
    LogUtils.logVerboseWithTag(
        "qqqqq",
        "${top.dp}, ${bottom.dp}"
    )
    // Density converts the pixel scroll offset to dp and the dp step back to pixels.
    with(density) {
        // Scroll by a fixed step when the dragged item comes within 50dp of either edge
        if(top.dp - scrollState.value.toDp() <= 50.dp) {
            // Negated so the scroll goes back toward the start; for example, a previousPointerY of
            // 20 scrolls back by 20dp worth of pixels.
            scrollState.animateScrollBy((-previousPointerY).dp.toPx())
        } else if(scrollState.value.toDp() + bottom.dp - top.dp <= 50.dp) {
            scrollState.animateScrollBy(previousPointerY.dp.toPx())
        }
    }
}
