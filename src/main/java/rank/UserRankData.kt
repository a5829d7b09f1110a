package rank

import com.valmevik.todolist.land.network.UserRankInfoResponse

/** The user's rank in the challenge land: the current rank [info] and the carried-over [summary]. */
data class UserRankData(
    val info: UserRankInfoResponse.UserRankInfo?,
    val summary: UserRankInfoResponse.CarryForward?,
)
