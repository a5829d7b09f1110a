/*
 * Defines the one-off effects a ranking screen can receive: a joined event id, a toast message, or
 * a rank progress result. RankProgress holds the user's previous and current rank info together.
 * Each subtype adds the context the change came from, either one event's task or a map of clocked
 * records per episode, plus the rank list to show.
 */
package challenge.land

import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.ChallengeEpisode
import com.valmevik.todolist.land.network.ChallengeEpisodeTask
import com.valmevik.todolist.land.network.UserRankInfoResponse

sealed interface RankingEffect {

    data class OnJoinSuccess(
        val eventId: Int
    ) : RankingEffect

    data class ShowToast(val message: String) : RankingEffect

    sealed class RankProgress(
        val lastRankInfo: UserRankInfoResponse.UserRankInfo,
        val currentRankInfo: UserRankInfoResponse.UserRankInfo,
    ) : RankingEffect {
        /**
         * Each subtype supplies this through its own constructor, so both kinds of progress carry
         * a list the same way.
         */
        abstract val rankList: List<ZaldeTorRankInfo>

        /**
         * Compares only level, so a change in other rank fields at the same level returns false.
         * For example, level 3 to 4 gives true, while 4 to 4 or 4 to 3 gives false.
         */
        fun hasRankImproved(): Boolean {
            return currentRankInfo.level > lastRankInfo.level
        }

        class EventRankProgress(
            lastRankInfo: UserRankInfoResponse.UserRankInfo,
            currentRankInfo: UserRankInfoResponse.UserRankInfo,
            val eventInfo: ZaldeTorEventInfo,
            val joinInfo: ZaldeTorJoinInfo,
            val episode: ChallengeEpisode,
            val selectedTask: ChallengeEpisodeTask,
            override val rankList: List<ZaldeTorRankInfo>
        ) : RankProgress(lastRankInfo, currentRankInfo)

        class RecordRankProgress(
            lastRankInfo: UserRankInfoResponse.UserRankInfo,
            currentRankInfo: UserRankInfoResponse.UserRankInfo,
            val records: Map<ChallengeEpisode, ZaldeTorClockedInfo>,
            override val rankList: List<ZaldeTorRankInfo>
        ) : RankProgress(lastRankInfo, currentRankInfo)
    }
}
