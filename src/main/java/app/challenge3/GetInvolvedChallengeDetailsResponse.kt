/*
 * Gson response that pairs the server time with one event's info, its join info and a list of
 * clocked entries.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * Every part but the server time is nullable, so a reply may carry the event without any join or
 * clocked data.
 */
data class GetInvolvedChallengeDetailsResponse(
    @SerializedName("server_time")
    val serverTime: Long,
    @SerializedName("info")
    val info: ZaldeTorEventInfo?,
    @SerializedName("join_info")
    val joinInfo: ZaldeTorJoinInfo?,
    @SerializedName("clocked_list")
    val clockedList: List<ZaldeTorClockedInfo>?
)
