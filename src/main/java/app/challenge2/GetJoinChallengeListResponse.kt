/*
 * Gson fills this from "list" and "server_time" keys; list and entries may be null.
 */
package app.challenge2

import com.google.gson.annotations.SerializedName

data class GetJoinChallengeListResponse(
        @field:SerializedName("list") val list: List<ChallengeTodo?>?,
        @field:SerializedName("server_time") val serverTime: Long?
)
