/*
 * Gson fills the server time and join info from the reply, and join info may be null.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

data class JoinChallengeEventResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("join_info") val joinInfo: ZaldeTorJoinInfo?
)
