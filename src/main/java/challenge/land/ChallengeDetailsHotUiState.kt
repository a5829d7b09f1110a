/*
 * Holds the hot event-info list for this screen, empty by default.
 */
package challenge.land

import com.valmevik.todolist.land.model.ZaldeTorEventInfo

data class ChallengeDetailsHotUiState(
    val hots: List<ZaldeTorEventInfo> = emptyList()
)
