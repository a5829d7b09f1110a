/*
 * Reply holding the server time and a rank list, which is null rather than empty when absent.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorRankInfo

data class RankInfoResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("list") val list: List<ZaldeTorRankInfo>?
)
