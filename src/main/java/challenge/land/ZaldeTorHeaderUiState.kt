package challenge.land

import app.challenge3.GetZaldeTorCardResponse
import app.land.combination.UserRankInfoDetailsCombination
import com.valmevik.todolist.land.model.ZaldeTorRankInfo

/**
 * Header of the challenge land home page: the user's rank details, the land card, the rank list
 * and whether the page is still loading.
 */
data class ZaldeTorHeaderUiState(
    val userInfo: UserRankInfoDetailsCombination? = null,
    val cardInfo: GetZaldeTorCardResponse? = null,
    val rankList: List<ZaldeTorRankInfo> = emptyList(),
    val loading: Boolean = true,
)
