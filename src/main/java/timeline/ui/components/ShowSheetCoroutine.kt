package timeline.ui.components

import android.content.Context
import app.timeline.mapping.TimelineTodo

/**
 * Unlike the tap handler, this opens the editor even while an item is being dragged.
 */
suspend fun ShowSheetCoroutine(
    timelineScope: TimelineScope,
    context: Context,
    todo: TimelineTodo
) = timelineScope.launchEditTodoActivity(context, todo)
