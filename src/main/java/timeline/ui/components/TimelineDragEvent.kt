/*
 * Drag-end event; it carries the item, or null if none was set.
 */
package timeline.ui.components

sealed interface TimelineDragEvent {
    data class OnEnd(val item: ResizeableItem?) : TimelineDragEvent
}
