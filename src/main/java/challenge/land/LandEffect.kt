/*
 * Defines the one-time outcomes the land screen can react to, as a sealed interface so a when over
 * LandEffect can be checked for exhaustiveness. The simple cases carry open times, a message, or a
 * ranking with its final rewards. RankChange groups three rank-update variants that share the
 * previous and current rank info and differ only in their extra payload.
 */
package challenge.land

import challenge.land.ui.ZaldeTorRecord
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse

sealed interface LandEffect {
    data class OnJoinSuccess(val openTimes: String): LandEffect
    data class ShowToast(val message: String) : LandEffect

    data class OnNewUserFinalRewardReceived(val ranking: Int, val rewards: List<NewUserExpeditionTask>) : LandEffect

    sealed class RankChange(
        val lastRankInfo: UserRankInfoResponse.UserRankInfo,
        val currentRankInfo: UserRankInfoResponse.UserRankInfo
    ) : LandEffect {

        /**
         * True only when the level strictly rises: going from 3 to 4 gives true, while 4 to 4 or 4
         * to 3 gives false.
         */
        fun isRankUp(): Boolean {
            return currentRankInfo.level > lastRankInfo.level
        }

        /**
         * These are plain classes, not data classes, so two variants holding equal values still
         * compare as different objects.
         */
        class RankChangeByStep(
            val step: Int,
            lastRankInfo: UserRankInfoResponse.UserRankInfo,
            currentRankInfo: UserRankInfoResponse.UserRankInfo
        ) : RankChange(lastRankInfo, currentRankInfo)

        class RankChangeWithRecords(
            val eventInfo: ZaldeTorEventInfo,
            val joinInfo: ZaldeTorJoinInfo,
            val records: List<ZaldeTorRecord>,
            lastRankInfo: UserRankInfoResponse.UserRankInfo,
            currentRankInfo: UserRankInfoResponse.UserRankInfo
        ) : RankChange(lastRankInfo, currentRankInfo)

        class RankChangeWithClock(
            val eventInfo: ZaldeTorEventInfo,
            val joinInfo: ZaldeTorJoinInfo,
            val clockedInfo: ZaldeTorClockedInfo,
            val position: Int,
            val records: List<ZaldeTorRecord>,
            val count: Int,
            lastRankInfo: UserRankInfoResponse.UserRankInfo,
            currentRankInfo: UserRankInfoResponse.UserRankInfo
        ) : RankChange(lastRankInfo, currentRankInfo)
    }
}
