/*
 * Gson maps the "join_info" and "server_time" keys here; each stays null when its key is absent.
 */
package app.challenge2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo

data class JoinChallengeResponse(
        @field:SerializedName("join_info") val joinInfo: ChallengeJoinInfo?,
        @field:SerializedName("server_time") val serverTime: Long?
)
