/*
 * Models challenge detail screen state in two ways: a sealed hierarchy that moves through Loading,
 * Error or Success, and a flat data class whose fields all have defaults. Success keeps episodes
 * in a map keyed by episode, where a null value means that episode's clock-in info has not been
 * loaded yet. It also carries a PageState saying whether the page is idle, locked or joined. The
 * selected episode is derived once at construction from episodeIndex, so switching episodes means
 * copying with a new index or map.
 */
package challenge.land

import app.challenge3.EventDetailsResponse
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.ChallengeEpisode
import challenge.land.ui.ZaldeTorRecord
import com.valmevik.todolist.land.model.ChallengeFeedback
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.DaylyEvent
import com.valmevik.todolist.land.network.UserRankInfoResponse

/**
 * 远征（登陆挑战）的详情数据
 */
sealed interface ChallengeDetailsUiState {
    object Loading : ChallengeDetailsUiState

    /** The details could not be built (e.g. the event is missing); message says why. */
    data class Error(val message: String) : ChallengeDetailsUiState

    /**
     * currentEpisode is taken from the map entries in iteration order. For example, with three
     * episodes and episodeIndex 1 it is the second entry, while an out-of-range index such as -1
     * or 3 gives null.
     */
    data class Success(
        val eventInfo: ZaldeTorEventInfo,
        val episodes: Map<
                ChallengeEpisode, // key
                ZaldeTorClockedInfo? // value，签到信息，null表示尚未加载
                >,

        /**
         * 参见[PageState]
         */
        val pageState: PageState,

        /**
         * 当前的积分
         */
        val jifen: Int,

        /**
         * 今日签到统计数据
         */
        val todayCount: EventDetailsResponse.TodayCount?,

        /**
         * 当前是第几期活动。
         */
        val episodeIndex: Int,

        /**
         * 进行的天数
         */
        val joinDays: Int,

        /**
         * 有多少个新期数的排行榜已经解锁出来
         */
        val unlockCount: Int,
    ) : ChallengeDetailsUiState {
        /**
         * Returns true only when every episode's info is present, and an empty map also gives
         * true.
         */
        fun areAllEpisodesLoaded(): Boolean = episodes.values.all { it != null }

        // 在构造时按 episodeIndex 取出对应的那一期
        val currentEpisode: Map.Entry<ChallengeEpisode, ZaldeTorClockedInfo?>? =
            episodes.entries.filterIndexed { index, _ ->
                index == episodeIndex
            }.getOrNull(0)

        /**
         * Page status for the current episode, so an exhaustive when over it needs exactly three
         * branches: Idle, Locked and Joined.
         */
        sealed interface PageState {
            /**
             * 初始状态
             */
            object Idle : PageState


            /**
             * 还未开始，或需要钻石解锁
             */
            data class Locked(
                /**
                 * 如果>0的话，需要钻石解锁
                 */
                val diamond: Int,

                /**
                 * 需要领取第几名才可以解锁
                 */
                val neededRankInfo: ZaldeTorRankInfo,
            ) : PageState

            /**
             * 已开始
             */
            data class Joined(
                /**
                 * 当前参与的期数ID
                 */
                val joinId: Int,

                /**
                 * 当前参与的期数的状态
                 */
                val status: Int,

                /**
                 * 当前参与的期数的开始日期。
                 */
                val beginDate: Long,
            ) : PageState
        }
    }
}

/**
 * A flat alternative to the sealed state. Since every field has a default, a bare instance is
 * valid and starts locked on tab 0 with no event info.
 */
data class ChallengeDetailsUiState2(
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
