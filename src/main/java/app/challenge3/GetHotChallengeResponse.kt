/*
 * Gson response giving the server's time and a nullable list of event info, so callers must handle
 * a missing list.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorEventInfo

data class GetHotChallengeResponse(
    @SerializedName("server_time")
    val serverTime: Long,
    @SerializedName("list")
    val list: List<ZaldeTorEventInfo>?
)
