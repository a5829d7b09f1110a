package timeline.ui

import androidx.compose.runtime.Immutable
import app.timeline.mapping.TimelineTodo
import collections.SectionLists
import collections.SectionMap

/**
 * Same maps as TimelineHomeUiState, but with no selected date or paging.
 */
@Immutable
data class TimelineDatelessUiState(
    val fullTimeTodos: SectionMap<Long, List<TimelineTodo>> = SectionLists.empty(),
    val partialTimeTodos: SectionMap<Long, List<TimelineTodo>> = SectionLists.empty(),

    )
