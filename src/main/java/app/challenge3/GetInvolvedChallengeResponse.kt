/*
 * Gson response listing joined challenges under the server time, with each entry pairing join info
 * and the event info of its activity.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

data class GetInvolvedChallengeResponse(
    @SerializedName("server_time")
    val serverTime: Long,
    @SerializedName("list")
    val list: List<JoinInfoAndEventInfoCombination>?
) {
    /**
     * Both halves are nullable, so an entry may arrive without its join record or without its
     * activity.
     */
    data class JoinInfoAndEventInfoCombination(
        @SerializedName("join_info")
        val joinInfo: ZaldeTorJoinInfo?,
        @SerializedName("activity")
        val activity: ZaldeTorEventInfo?,
    )
}
