package timeline.ui

import app.timeline.mapping.TimelineTodo

sealed interface TimelineAction {
    data class SelectPage(val page: Int) : TimelineAction

    data class ChangeItemFinishedStatus(val item: TimelineTodo, val finished: Boolean) : TimelineAction

    /**
     * Deprecated: per its message, EditTodoHelper depends on UI components.
     */
    @Deprecated("EditTodoHelper需要依赖ui组件")
    data class UpdateTimeRange(val id: String, val begin: Long, val end: Long) : TimelineAction
}
