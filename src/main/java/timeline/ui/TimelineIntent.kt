package timeline.ui

import app.timeline.mapping.TimelineTodo

/**
 * Mirrors TimelineAction's first two cases, without the deprecated time-range update.
 */
sealed interface TimelineIntent {
    data class SelectPage(
        val page: Int
    ) : TimelineIntent

    data class ChangeItemFinishedStatus(
        val item: TimelineTodo,
        val finished: Boolean
    ) : TimelineIntent
}
