package challenge.land

import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * 详情的“排行榜”页面的UIState
 */
data class ChallengeDetailsRankUiState(
    val allRanks: ImmutableList<ZaldeTorRankInfo> = persistentListOf(),
)
