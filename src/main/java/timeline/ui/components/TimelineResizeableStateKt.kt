/*
 * Converts a `TimelineTodo` into a `ResizeableItem` in minutes and remembers one drag state per
 * composition.
 */
package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.timeline.mapping.TimelineTodo
import app.calendar.getLocalMillis
import java.util.Calendar

fun TimelineTodo.toTimelineBlockPosition(): ResizeableItem{
    return ResizeableItem(
        id = this.id,
        beginInMinutes = Calendar.getInstance().apply { timeInMillis = begin.times( 1000L) }.getLocalMillis().toInt() / 1000 / 60, //convert unix to millis from 1970
        endInMinutes = Calendar.getInstance().apply { timeInMillis = end.times( 1000L) }.getLocalMillis().toInt() / 1000 / 60, //convert unix to millis from 1970
        beginDate = this.todoBegin
    )
}

@Composable()
fun rememberTimelineResizeableState() : TimelineResizeableState{
    // `remember` keeps one instance across recompositions of the caller.
    return remember { TimelineResizeableState() }
}
