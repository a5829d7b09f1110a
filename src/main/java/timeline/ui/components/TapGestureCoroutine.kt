package timeline.ui.components

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.timeline.mapping.TimelineTodo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.TapGestureCoroutine(
    draggingItemState: TimelineDraggingItemState,
    scope: CoroutineScope,
    timelineScope: TimelineScope,
    context: Context,
    todo: TimelineTodo
) = detectTapGestures(
    onTap = {
        if (draggingItemState.getTodo() == null) {
            // The tap handler is a plain callback, so the edit call runs in a coroutine started in
            // the given scope.
            scope.launch {
                timelineScope.launchEditTodoActivity(context, todo)
            }
        }
    }
)
