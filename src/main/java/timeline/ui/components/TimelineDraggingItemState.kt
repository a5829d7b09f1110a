package timeline.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import app.timeline.mapping.TimelineTodo
import timeline.ui.components.DragPosition.Idle

@Stable
class TimelineDraggingItemState(
    private val timelineScope: TimelineScope
) {

    private val todo = mutableStateOf<TimelineTodo?>(null)
    private fun setTodo(value: TimelineTodo?) { todo.value = value }

    /**
     * Absolute y of the dragged item; updateOffset replaces it rather than adding to it.
     */
    private val offset = mutableStateOf(0f)
    private fun setOffset(value: Float) { offset.value = value }
    fun updateOffset(dragAmount: Float) {
        offset.value = dragAmount
    }

    private val position = mutableStateOf<DragPosition>(Idle)
    private fun setPosition(value: DragPosition) { position.value = value }
    fun resetPosition() {
        setPosition(Idle)
    }

    /**
     * Press y from beginDrag; it is a plain field, so changing it triggers no recomposition.
     */
    private var dragOffset = 0f

    private val pageTime = mutableStateOf(0L)
    private fun setPageTime(value: Long) { pageTime.value = value }

    /**
     * Keeps offset and position in step, because the position's offset becomes the item's offset.
     */
    fun updatePosition(dragPosition: DragPosition) {
        updateOffset(dragPosition.offset)
        setPosition(dragPosition)
    }

    fun beginDrag(
        todo: TimelineTodo,
        dragOffset: Float,
        pageTime: Long
    ) {
        setTodo(todo)
        this.dragOffset = dragOffset
        setPageTime(pageTime)
    }

    fun getOffset() = offset.value

    fun getPosition() = position.value

    fun getDragOffset() = dragOffset

    fun getPageTime() = pageTime.value

    fun getTodo() = todo.value

    /**
     * pageTime is written back with its own value, so it survives the reset.
     */
    fun reset() {
        setTodo(null)
        setOffset(0f)
        setPosition(Idle)
        dragOffset = 0f
        setPageTime(getPageTime())
    }
}
