/*
 * Tracks a drag that draws a new timeline item. setState pins both offsets and an anchor time at
 * the press, onPointerChange then moves only maxOffset to the pointer's y, and reset clears all
 * three. startX and endX order the two offsets, convert them to Dp and pass them through
 * snapToGrid, and the index properties map those through timelineScope.wrapToDay. Because the
 * fields are Compose state, readers recompose when they change.
 */
package timeline.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.events.snapToGrid
import kotlin.math.max
import kotlin.math.min

@Stable
internal class TimelineAddItemState(
    private val density: Density,
    private val startPadding: Dp,
    private val endPadding: Dp,
    private val timelineScope: TimelineScope
) {
    // -1 marks an offset that has not been set yet.
    var minOffset by mutableStateOf(-1f)
    var maxOffset by mutableStateOf(-1f)
    var anchorTime by mutableStateOf(0L)

    fun reset() {
        minOffset = -1f
        maxOffset = -1f
        anchorTime = 0L
    }

    /**
     * Checking minOffset alone is enough, because only setState and reset write it.
     */
    val isSet get() = minOffset != -1f

    val startX get() = with(density) {
        min(minOffset, maxOffset).toDp().snapToGrid(startPadding).coerceAtLeast(0.dp)
    }

    val endX get() = with(density) {
        // Kept at least startPadding past startX, so a zero-length drag still has width.
        max(minOffset, maxOffset).toDp().snapToGrid(startPadding)
            .coerceAtLeast(startX + startPadding)
    }

    val startIndex get() = timelineScope.wrapToDay(startX.value, endPadding.value)

    /**
     * An end index that wraps to before the start index is forced to 0.
     */
    val endIndex get() = timelineScope.wrapToDay(endX.value, endPadding.value).let {
        if (it < startIndex) 0 else it
    }

    fun setState(offset: Float, time: Long) {
        minOffset = offset
        maxOffset = offset
        anchorTime = time
    }

    fun onPointerChange(change: PointerInputChange, time: Long) {
        if (minOffset == -1f) return

        maxOffset = change.position.y
    }
}
