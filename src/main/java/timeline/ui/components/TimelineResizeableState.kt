/*
 * Holds the resize-drag state for the timeline. `begin` stores the item and marks Start, `drag`
 * rewrites one edge of the item per pointer slot, and `finish` emits the final item and returns to
 * Idle. Both values are Compose state, so reading them recomposes.
 */
package timeline.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Stable
class TimelineResizeableState {
    private val currentItemState = mutableStateOf<ResizeableItem?>(null)
    private val eventState = mutableStateOf<DragState>(DragState.Idle)

    /**
     * With no replay or buffer, `emit` waits for each active collector and drops the event if
     * nobody is collecting.
     */
    private val events = MutableSharedFlow<TimelineDragEvent>()
    val eventsFlow = events.asSharedFlow()

    val currentItem: ResizeableItem?
        get() = currentItemState.value

    val event: DragState
        get() = eventState.value

    suspend fun clearSuspend() {
        clearCurrentItem()
    }

    suspend fun finish() {
        // The item is emitted before going Idle and is not cleared here, so call
        // `clearCurrentItem` separately.
        events.emit(TimelineDragEvent.OnEnd(currentItem))
        setEvent(DragState.Idle)
    }

    suspend fun begin(item: ResizeableItem) {
        setCurrentItem(item)
        setEvent(DragState.Start)
    }

    /**
     * An `HourSlot` moves the begin, and a `MinuteSlot` moves the end. With no current item the
     * copy stays null, but the state still becomes Drag.
     */
    suspend fun drag(pointer: TimelineSlot) {
        when (pointer) {
            is TimelineSlot.HourSlot -> setCurrentItem(
                currentItem?.copy(
                    beginInMinutes = pointer.position
                )
            )

            is TimelineSlot.MinuteSlot -> setCurrentItem(
                currentItem?.copy(
                    endInMinutes = pointer.position
                )
            )
        }

        setEvent(DragState.Drag(pointer))
    }

    fun clearCurrentItem() {
        setCurrentItem(null)
    }

    fun setEvent(state: DragState) {
        eventState.value = state
    }

    fun setCurrentItem(item: ResizeableItem?) {
        currentItemState.value = item
    }

    sealed interface DragState {
        object Idle : DragState
        object Start : DragState
        data class Drag(val pointer: TimelineSlot) : DragState
    }
}
