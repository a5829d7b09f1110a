/*
 * Gson-mapped list of clock-in records, each a ChallengeSignInInfo, plus server time; the list
 * itself may be null.
 */
package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo

data class GetChallengeClockInLogsResponse (
    @com.google.gson.annotations.SerializedName("list")
    val list: List<ChallengeSignInInfo>?,

    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long?
)
