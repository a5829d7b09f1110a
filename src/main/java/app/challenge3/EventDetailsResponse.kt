/*
 * Maps the JSON for one event's details, read by Gson through the SerializedName keys: the server
 * time, the event info, the join info, clocked records, today's record and count, and optional
 * daily events, feedback and episodes. The last three default to null when the class is built in
 * Kotlin.
 */
package app.challenge3

import com.valmevik.todolist.land.model.ChallengeFeedback
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.DaylyEvent
import com.valmevik.todolist.land.network.ChallengeEpisode
import com.google.gson.annotations.SerializedName

/**
 * 挑战计划/日更详情与打卡统计的响应容器。
 */
data class EventDetailsResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("info") val info: ZaldeTorEventInfo?,
    @SerializedName("join_info") val joinInfo: ZaldeTorJoinInfo?,
    @SerializedName("clocked_list") val clockedList: List<ZaldeTorClockedInfo>?,
    @SerializedName("today_clocked") val todayClocked: ZaldeTorClockedInfo?,
    @SerializedName("today_count") val todayCount: TodayCount?,
    @SerializedName("dayly_events") val daylyEvents: List<DaylyEvent>? = null,
    @SerializedName("feedback_list") val feedbackList: List<ChallengeFeedback>? = null,
    @SerializedName("episode_list") val episodes: List<ChallengeEpisode>? = null
) {
    /**
     * Holds "today_count" as an object with a total and a photo string list, unlike the plain Int
     * under the same key in GetChallengeClockedRecordPageResponse.
     */
    data class TodayCount(
        @SerializedName("total") val total: Int,
        @SerializedName("photos") val photos: List<String>
    )
}
