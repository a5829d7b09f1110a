package timeline.ui

import app.helpers.DateTimeUtil
import app.timeline.mapping.TimelineTodo
import app.ui.TodolistCalendar
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.ImmutableMap

data class TimelineHomeUiState(
    val fullTimeTodos: ImmutableMap<Long, List<TimelineTodo>> = persistentMapOf(),
    val partialTimeTodos: ImmutableMap<Long, List<TimelineTodo>> = persistentMapOf(),
    val selectedDate: Long = DateTimeUtil.todayStartSeconds(),
    val pageSize: Int = 1,
    val pageCount: Int = TodolistCalendar.daysBetweenRange,
    val currentPage: Int = TodolistCalendar.getDaysSinceStart(),
) {
    /**
     * Computed once when the state is built, not on each read; null when no key exactly equals
     * selectedDate.
     */
    val selectedFullTodos = fullTimeTodos[selectedDate]
    val selectedPartialTodos = partialTimeTodos[selectedDate]
}
