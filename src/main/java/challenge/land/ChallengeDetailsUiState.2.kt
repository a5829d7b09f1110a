package challenge.land

import app.challenge3.EventDetailsResponse
import challenge.land.ui.ZaldeTorRecord
import com.valmevik.todolist.land.model.ChallengeFeedback
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.DaylyEvent
import com.valmevik.todolist.land.network.UserRankInfoResponse

/**
 * Every field has a default, so an empty state can be built before anything loads. isLocked starts
 * true, so the screen stays locked until a later state sets it false. Lists and maps start empty
 * rather than null.
 */
data class ChallengeDetailsUiState(
    val eventInfo: ZaldeTorEventInfo? = null,
    val joinInfo: ZaldeTorJoinInfo? = null,
    val dailyEvents: List<DaylyEvent> = emptyList(),
    val feedbackList: List<ChallengeFeedback> = emptyList(),
    val clockedMap: Map<String, ZaldeTorClockedInfo> = mapOf(),
    val todayClocked: ZaldeTorClockedInfo? = null,
    val todayCount: EventDetailsResponse.TodayCount? = null,
    val historyRecords: Map<Long, List<ZaldeTorRecord>> = mapOf(),
    val overviewRecords: List<ZaldeTorRecord> = emptyList(),
    val tabIndex: Int = 0,
    val avatar: String = "",
    val nickname: String = "",
    val currentProgress: Int = 0,
    val maxProgress: Int = 0,
    val userRankInfo: UserRankInfoResponse.UserRankInfo? = null,
    val recordOnly: Boolean = false,
    val isLocked: Boolean = true
)
