/*
 * Builds drag-and-drop clip data that marks the planned or timeline page in its label and leaves
 * the text empty, then reads that label back from a drag event.
 */
package app.dragdrop

import android.content.ClipData
import android.view.DragEvent

object PageDragHelper {
    const val PLANNED_PAGE_KEY = "com.valmevik.todolist.PLANED_PAGE"
    const val TIMELINE_PAGE_KEY = "com.valmevik.todolist.TIMELINE_PAGE"

    fun createPlannedClipData(): ClipData = ClipData.newPlainText(PLANNED_PAGE_KEY, "")

    fun createTimelineClipData(): ClipData = ClipData.newPlainText(TIMELINE_PAGE_KEY, "")

    /**
     * Returns null when the event carries no clip description.
     */
    fun readDragLabel(event: DragEvent): String? = event.clipDescription?.label?.toString()
}
