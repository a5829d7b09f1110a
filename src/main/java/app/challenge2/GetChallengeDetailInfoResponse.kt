/*
 * Gson-mapped detail of one challenge: its info, the join state, its prizes, the last joined users
 * as ChallengeUser entries, a clock-in status and server time.
 */
package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengePrize

/**
 * clockinStatus is the only non-nullable field; the other five are nullable, so callers must check
 * them before use.
 */
data class GetChallengeDetailInfoResponse (
    @com.google.gson.annotations.SerializedName("info")
    val info: ChallengeInfo?,

    @com.google.gson.annotations.SerializedName("join_info")
    val joinInfo: ChallengeJoinInfo?,

    @com.google.gson.annotations.SerializedName("prize_list")
    val prizeList: List<ChallengePrize>?,

    @com.google.gson.annotations.SerializedName("last_join_user")
    val lastJoinUser: List<ChallengeUser>?,

    @com.google.gson.annotations.SerializedName("clockin_status")
    val clockinStatus: Int,

    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long?
)
