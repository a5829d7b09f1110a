/*
 * Turns pointer gestures on timeline items into drag state and events. onSourceChanged starts a
 * drag from a press or long press and copies the source offsets into this class and into the
 * shared TimelineDraggingItemState. onDrag then writes each new pointer position into that state
 * as an Upward or Downward position. onDragEnd chooses between a long-press event and a drag-end
 * event, which listeners receive through getEvents. autoScroll runs alongside and scrolls the
 * hours each frame while isDragging stays true, so onSourceChanged must run before it and
 * onDragEnd stops it.
 */
package timeline.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import app.timeline.mapping.TimelineTodo
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timeline.ui.components.DragPosition.Downward
import timeline.ui.components.DragPosition.Upward

class TimelineDragCallback(
    private val density: Density,
    private val haptics: HapticFeedback,
    private val viewConfiguration: ViewConfiguration,
    private val draggingItemState: TimelineDraggingItemState
) {

    /**
     * Offset the drag started from; onDrag compares each new offset with it to choose Upward or
     * Downward.
     */
    private var lastOffset = 0f
    /**
     * Base added to the pointer's y in onDrag and subtracted again in onDragEnd; set from the
     * source's currentOffset or by setDragOffset.
     */
    private var dragOffset = 0f
    /**
     * Page time of the current drag's source, carried into OnDragEnd.
     */
    private var pageTime = 0L

    /**
     * With one extra buffer slot, tryEmit succeeds while a collector lags by at most one event;
     * when that slot is full it returns false and the event is dropped, and with no collector the
     * event is discarded.
     */
    private val eventChannel = MutableSharedFlow<DragEvent2>(extraBufferCapacity = 1)

    private val events: SharedFlow<DragEvent2> = eventChannel.asSharedFlow()

    /**
     * Bounds of the pressed item, reported with OnLongPressed.
     */
    private var itemBounds: Rect = Rect.Zero

    /**
     * Compose state, so composables reading isDragging recompose when a drag starts or ends.
     */
    private val draggingState = mutableStateOf(false)

    private fun setDragging(isDragging: Boolean) {
        draggingState.value = isDragging
    }

    fun emitEvent(event: DragEvent2) = eventChannel.tryEmit(event)

    fun getEvents() = events
    fun resetDraggingItem() {
        draggingItemState.reset()
    }

    fun isDragging(): Boolean {
        return draggingState.value
    }

    fun getDragOffset() = dragOffset

    fun isDraggable(timelineTodo: TimelineTodo): Boolean {
        return false
    }

    fun onSourceChanged(source: DragSource, change: Offset) {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        draggingItemState.beginDrag(
            source.todo,
            change.y,
            source.pageTime
        )
        lastOffset = source.startOffset
        itemBounds = source.itemBounds
        dragOffset = source.currentOffset
        pageTime = source.pageTime
        when (source) {
            is DragSource.LongPressSource -> {
                draggingItemState.updatePosition(Upward(dragOffset + change.y))
            }

            is DragSource.PressSource -> {
                if (isDraggable(source.todo)) return
                draggingItemState.updatePosition(Downward(dragOffset + change.y))
            }
        }
        setDragging(true)
    }

    fun onDrag(
        pointerInputChange: PointerInputChange,
        dragAmount: Offset
    ) {
        val currentDraggingItem = draggingItemState.getTodo()
        currentDraggingItem ?: return

        if(isDraggable(currentDraggingItem)) return

        // The offset is rebuilt from the absolute pointer y on each call rather than summed from
        // dragAmount, so nothing accumulates across frames.
        val newOffset = Offset(
            x = 0f,
            y = dragOffset + pointerInputChange.position.y
        )

        // Direction is relative to the starting offset, not the previous frame: with lastOffset
        // 100, y 90 gives Upward and y 130 gives Downward, while y exactly 100 keeps the previous
        // position and only updates the offset.
        if (newOffset.y < lastOffset) {
            val up = Upward(newOffset.y)
            draggingItemState.updatePosition(up)
        } else if (newOffset.y > lastOffset) {
            val down = Downward(newOffset.y)
            draggingItemState.updatePosition(down)
        }

        draggingItemState.updateOffset(newOffset.y)
    }

    fun onDragEnd() {
        // Cleared first so the autoScroll loop stops on its next frame.
        setDragging(false)
        // Distance moved since the press: with dragOffset 100 and a press at y 20 the offset
        // starts at 120, so releasing at the same spot gives |120 - 100 - 20| = 0.
        val distance =
            abs(draggingItemState.getOffset() - dragOffset - draggingItemState.getDragOffset())

        val todo = draggingItemState.getTodo() ?: return
        // Barely moved: treat the gesture as a long press on the item
        if (distance < viewConfiguration.touchSlop) {
            emitEvent(DragEvent2.OnLongPressed(todo, itemBounds))
            return
        }

        if (isDraggable(todo)) {
            resetDraggingItem()
            return
        }

        // Reports the final direction and offset, carried in DragPosition, with the page time of
        // the source.
        emitEvent(DragEvent2.OnDragEnd(todo, draggingItemState.getPosition(), pageTime))
    }

    /**
     * Scrolls the hours while a plan is dragged close to an edge: within edgeHeight of the top of
     * the hours (below the all-day section, topInset high) or of the bottom of the view, the
     * content moves a tenth of edgeHeight per frame until the drag ends or leaves the edge.
     */
    suspend fun autoScroll(
        draggingItemState: TimelineDraggingItemState,
        scrollState: ScrollState,
        density: Density,
        topInset: Dp,
        edgeHeight: Dp,
    ) {
        val edge = with(density) { edgeHeight.toPx() }
        val top = with(density) { topInset.toPx() }
        // Example: an 80 px edge gives an 8 px step, so with top 120, y 150 and a scroll above 0,
        // each frame scrolls back 8 px.
        val step = edge / 10f
        while (isDragging() && draggingItemState.getTodo() != null) {
            // The dragged offset is measured from the visible top of the hours, so it is on screen
            // already (computeDragOffset adds the scroll to place it in the content).
            val y = draggingItemState.getOffset()
            val delta = when {
                y < top + edge && scrollState.value > 0 -> -step
                y > scrollState.viewportSize - edge && scrollState.value < scrollState.maxValue -> step
                else -> 0f
            }
            if (delta != 0f) scrollState.scrollBy(delta)
            // Suspends until the next frame, so the loop scrolls at most once per frame.
            withFrameNanos { }
        }
    }

    /**
     * Replaces the base added to pointer positions; onSourceChanged overwrites it with the
     * source's currentOffset.
     */
    fun setDragOffset(offset: Float) {
        dragOffset = offset
    }

    /**
     * Where a drag comes from: startOffset becomes the direction reference and currentOffset the
     * base added to pointer positions, while the subclass picks the initial direction.
     */
    sealed class DragSource(
        val todo: TimelineTodo,
        val startOffset: Float,
        val itemBounds: Rect,
        val currentOffset: Float,
        val pageTime: Long
    ) {
        class PressSource(
            todo: TimelineTodo,
            startOffset: Float,
            itemBounds: Rect,
            currentOffset: Float,
            pageTime: Long
        ) : DragSource(todo, startOffset, itemBounds, currentOffset, pageTime)

        class LongPressSource(
            todo: TimelineTodo,
            startOffset: Float,
            itemBounds: Rect,
            currentOffset: Float,
            pageTime: Long
        ) : DragSource(todo, startOffset, itemBounds, currentOffset, pageTime)
    }

    /**
     * Events delivered through getEvents: OnLongPressed when the pointer stayed within touch slop,
     * OnDragEnd after a longer drag.
     */
    sealed interface DragEvent2 {
        data class OnLongPressed(val timelineTodo: TimelineTodo?, val itemBounds: Rect) :
            DragEvent2
        data class OnDragEnd(val timelineTodo: TimelineTodo, val position: DragPosition, val pageTime: Long) :
            DragEvent2
    }
}
