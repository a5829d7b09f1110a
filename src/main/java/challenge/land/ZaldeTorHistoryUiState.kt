package challenge.land

import app.land.combination.JoinInfoAndEventInfoCombination

/**
 * 用户参与历史记录UI状态
 */
data class ZaldeTorHistoryUiState(
    val joinDetailsCombinations: List<JoinInfoAndEventInfoCombination?> = emptyList(),
)
