package timeline.ui

import android.content.Context
import androidx.compose.runtime.State
import app.timeline.mapping.TimelineTodo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timeline.ui.components.TimelineDragEvent
import timeline.ui.components.TimelineResizeableState
import timeline.ui.components.TimelineScope

internal fun launchDelayedAction(
    coroutineScope: CoroutineScope,
    state: TimelineResizeableState,
) {
    coroutineScope.launch {
        delayedAction(state)
    }
}

internal suspend fun timelineEffect(
    event: TimelineDragEvent,
    scope: TimelineScope,
    context: Context,
    groupedTasks: State<Map<Long, List<TimelineTodo>>>,
    coroutineScope: CoroutineScope,
    state: TimelineResizeableState,
) {
    when (event) {
        is TimelineDragEvent.OnEnd -> {
            // A null item ends the handler with no edit.
            val itemState = event.item ?: return
            // Tasks are grouped by day key, so the lookup uses the item's beginDate; a missing
            // list or id returns without editing.
            val taskList = groupedTasks.value[itemState.beginDate]
            val task = taskList?.firstOrNull { it.id == itemState.id } ?: return

            val dateEpochSecond = itemState.beginDate
            // An end not after the begin means the item runs into the next day
            val loop =
                if (itemState.endInMinutes <= itemState.beginInMinutes) 2 else 1
            val beginDate =
                dateEpochSecond + itemState.beginInMinutes * 60
            var endDate = dateEpochSecond + itemState.endInMinutes * 60
            // Adds one day for a wrapping range; for example, begin 1320 and end 60 give end = day
            // + 3600 + 86400.
            endDate += TimeUnit.DAYS.toSeconds((if (loop == 2) 1 else 0).toLong())
            scope.editTodo(
                context,
                dateEpochSecond,
                task,
                loop,
                beginDate,
                endDate
            ) {
                // The state is cleared only after the edit's callback fires.
                launchDelayedAction(coroutineScope, state)
            }
        }
    }
}
