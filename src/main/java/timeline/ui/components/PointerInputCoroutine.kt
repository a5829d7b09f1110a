/*
 * Turns a long press followed by a drag on one timeline item into calls on a TimelineDragCallback.
 * When the drag starts, it builds a long-press drag source and passes it to the callback with the
 * start position. Later moves go to onDrag. Both a normal end and a cancel go to onDragEnd.
 */
package timeline.ui.components

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.timeline.mapping.TimelineTodo

/**
 * The item bounds and animated offset are read when a drag starts, not when this is called.
 * dragOffset is converted from dp to pixels with the given density at that same moment.
 */
suspend fun PointerInputScope.PointerInputCoroutine(
    dragCallback: TimelineDragCallback,
    density: Density,
    todo: TimelineTodo,
    dragOffset: Dp,
    pageTime: Long,
    itemSize: MutableState<Rect>,
    animatedOffset: MutableFloatState
) = detectDragGesturesAfterLongPress(
    onDragStart = {
        dragCallback.onSourceChanged(
            TimelineDragCallback.DragSource.LongPressSource(
                todo,
                with(density) { dragOffset.toPx() },
                itemSize.value,
                animatedOffset.floatValue,
                pageTime
            ),
            it
        )
    },
    onDragEnd = dragCallback::onDragEnd,
    onDragCancel = dragCallback::onDragEnd,
    onDrag = { change, dragAmount ->
        dragCallback.onDrag(change, dragAmount)
    }
)
