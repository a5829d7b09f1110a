/*
 * Gson-mapped reply to leaving a challenge: the updated join state and server time, both nullable.
 */
package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo

data class ExitChallengeResponse (
    @com.google.gson.annotations.SerializedName("join_info")
    val joinInfo: ChallengeJoinInfo?,

    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long?
)
