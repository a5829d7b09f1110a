/*
 * Holds a user's rank info and carry-forward data, either of which may be null.
 */
package app.land.combination

import com.valmevik.todolist.land.network.UserRankInfoResponse

data class UserRankInfoDetailsCombination(
    val userRankInfo: UserRankInfoResponse.UserRankInfo?,
    val carryForward: UserRankInfoResponse.CarryForward?,
)
