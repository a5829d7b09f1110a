package landstate

import app.challenge3.EventDetailsResponse
import app.model.ClockInInfo
import app.model.ExpeditionEventInfoWithJoinInfo
import com.valmevik.todolist.land.model.ChallengeFeedback
import com.valmevik.todolist.land.model.DaylyEvent
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import landhelper.ChallengeProgressItem

/** The land's events as shown on the details page; empty until loaded or after a failure. */
data class EventUiState(
    val list: List<ZaldeTorEventInfo> = emptyList(),
)

/** The land's ranks (levels), lowest first. */
data class RankingUiState(
    val list: List<ZaldeTorRankInfo> = emptyList(),
)

/**
 * One paged list of clock-in records. [page] is the last page loaded (0 before the first one);
 * [isEnd] is set once a page came back shorter than the page size.
 */
data class RecordsUiState(
    val list: List<ZaldeTorClockedInfo> = emptyList(),
    val isLoading: Boolean = false,
    val isEnd: Boolean = false,
    val page: Int = 0,
)

/** Paging position of a record list. */
data class ZaldeTorPageInfo(
    val page: Int = 0,
)

/** The new-user challenge: its expedition (tasks) and the user's progress in it. */
data class NewUserUiState(
    val tasks: ExpeditionEventInfoWithJoinInfo? = null,
    val progress: ClockInInfo? = null,
) {
    /** The new-user event id, 0 when there is none. */
    val eventId: Int get() = tasks?.eventInfo?.id ?: 0

    /** The joined user's id, 0 when not joined. */
    val userId: Int get() = tasks?.joinInfo?.memberId ?: 0
}

/** The details page of one challenge (event) of the land. */
data class ZaldeTorUiState(
    val eventInfo: ZaldeTorEventInfo? = null,
    val joinInfo: ZaldeTorJoinInfo? = null,
    val dailyEvents: List<DaylyEvent> = emptyList(),
    val feedbacks: List<ChallengeFeedback> = emptyList(),
    val clockedInfos: List<ZaldeTorClockedInfo> = emptyList(),
    val todayClockedInfo: ZaldeTorClockedInfo? = null,
    val weekReport: EventDetailsResponse.TodayCount? = null,
    val recordsByDay: Map<String, List<ZaldeTorClockedInfo>> = emptyMap(),
    val progressItems: List<ChallengeProgressItem> = emptyList(),
    val selectedTab: Int = 0,
    val avatarUrl: String = "",
    val nickname: String = "",
    val clockedId: Int = 0,
    val challengeDays: Int = 0,
    val userRankInfo: UserRankInfoResponse.UserRankInfo? = null,
    val recordOnly: Boolean = false,
) {
    /** Days clocked so far in the current join, 0 when not joined. */
    val currentProgress: Int get() = joinInfo?.clockedDays ?: 0

    /** The user's clock-in records of this challenge, newest first. */
    val records: List<ZaldeTorClockedInfo> get() = clockedInfos.sortedByDescending { it.createTime }
}
