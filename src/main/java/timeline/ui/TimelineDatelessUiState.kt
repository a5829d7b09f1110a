package timeline.ui

import androidx.compose.runtime.Immutable
import app.timeline.mapping.TimelineTodo
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.ImmutableMap

/**
 * Same maps as TimelineHomeUiState, but with no selected date or paging.
 */
@Immutable
data class TimelineDatelessUiState(
    val fullTimeTodos: ImmutableMap<Long, List<TimelineTodo>> = persistentMapOf(),
    val partialTimeTodos: ImmutableMap<Long, List<TimelineTodo>> = persistentMapOf(),

    )
