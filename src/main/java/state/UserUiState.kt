package state

import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse

/** The user header of the challenge land home page. */
data class UserUiState(
    val rankInfo: UserRankInfoResponse.UserRankInfo?,
    val carryForward: UserRankInfoResponse.CarryForward?,
    val joinCount: Int,
    val clockedCount: Int,
    val rankInfos: List<ZaldeTorRankInfo>,
    val isCheckedIn: Boolean,
)
