/*
 * Immutable home-screen state; every field has a default, so calling the constructor with no
 * arguments gives an empty start state.
 */
package challenge.land

import app.land.combination.JoinInfoAndEventInfoCombination
import com.valmevik.todolist.land.model.ZaldeTorEventInfo

data class ZaldeTorHomeUiState(
    val filterEvents: List<ZaldeTorEventInfo> = emptyList(),
    val involvedEvents: List<JoinInfoAndEventInfoCombination> = emptyList(),
    val currentPage: Int = 0,
    val levels: List<String> = emptyList(),
    val filters: List<String> = emptyList(),
    val filterPosition: Int = 0,
    val avatar: String = "",
    val nickname: String = ""
) {
    /**
     * currentPage indexes levels, falling back to "C" when out of range: ["A","B"] with page 5, or
     * an empty list, gives "C".
     */
    val currentLevel: String
        get() = levels.getOrNull(currentPage) ?: "C"
}
