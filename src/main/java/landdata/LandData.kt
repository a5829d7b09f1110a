package landdata

import app.land.combination.Grade
import com.valmevik.todolist.land.network.UserRankInfoResponse

/** The user's standing in the challenge land; both parts are null until loaded. */
data class LandInfo(
    val userRankInfo: UserRankInfoResponse.UserRankInfo? = null,
    val carryForward: UserRankInfoResponse.CarryForward? = null,
)

/** The land's top-level filters: the event grades, in the order the home page lists them. */
object LandCategories {
    fun all(): List<String> = listOf(Grade.C, Grade.B, Grade.A, Grade.S)
}
