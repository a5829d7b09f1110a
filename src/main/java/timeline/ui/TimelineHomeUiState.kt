package timeline.ui

import app.helpers.DateTimeUtil
import app.timeline.mapping.TimelineTodo
import app.ui.TodolistCalendar
import collections.SectionLists
import collections.SectionMap

data class TimelineHomeUiState(
    val fullTimeTodos: SectionMap<Long, List<TimelineTodo>> = SectionLists.empty(),
    val partialTimeTodos: SectionMap<Long, List<TimelineTodo>> = SectionLists.empty(),
    val selectedDate: Long = DateTimeUtil.todayStartSeconds(),
    val pageSize: Int = 1,
    val pageCount: Int = TodolistCalendar.getDaysBetweenRange(),
    val currentPage: Int = TodolistCalendar.getDaysSinceStart(),
) {
    /**
     * Body properties are computed once per instance, so copy() with a new selectedDate or new
     * maps recomputes both lists.
     */
    val selectedFullTodos = fullTimeTodos[selectedDate]
    val selectedPartialTodos = partialTimeTodos[selectedDate]
}
