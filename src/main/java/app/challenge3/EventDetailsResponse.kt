package app.challenge3

import com.valmevik.todolist.land.model.ChallengeFeedback
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.DaylyEvent
import com.valmevik.todolist.land.network.ChallengeEpisode
import serialization.FieldAlias

/**
 * 挑战计划/日更详情与打卡统计的响应容器。
 */
data class EventDetailsResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("info") val info: ZaldeTorEventInfo?,
    @FieldAlias("join_info") val joinInfo: ZaldeTorJoinInfo?,
    @FieldAlias("clocked_list") val clockedList: List<ZaldeTorClockedInfo>?,
    @FieldAlias("today_clocked") val todayClocked: ZaldeTorClockedInfo?,
    @FieldAlias("today_count") val todayCount: TodayCount?,
    @FieldAlias("dayly_events") val daylyEvents: List<DaylyEvent>? = null,
    @FieldAlias("feedback_list") val feedbackList: List<ChallengeFeedback>? = null,
    @FieldAlias("episode_list") val episodes: List<ChallengeEpisode>? = null
) {
    /**
     * Here "today_count" maps to an object with a total and photo strings, while
     * GetChallengeClockedRecordPageResponse reads the same key as a bare Int. Unlike the other
     * lists in these responses, photos is declared non-nullable.
     */
    data class TodayCount(
        @FieldAlias("total") val total: Int,
        @FieldAlias("photos") val photos: List<String>
    )
}
