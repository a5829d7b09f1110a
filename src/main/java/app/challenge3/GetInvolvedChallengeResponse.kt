package app.challenge3

import Pe.c_2
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

data class GetInvolvedChallengeResponse(
    @c_2("server_time")
    val serverTime: Long,
    @c_2("list")
    val list: List<JoinInfoAndEventInfoCombination>?
) {
    /**
     * Either half of an entry may be null, so joinInfo can arrive without activity.
     */
    data class JoinInfoAndEventInfoCombination(
        @c_2("join_info")
        val joinInfo: ZaldeTorJoinInfo?,
        @c_2("activity")
        val activity: ZaldeTorEventInfo?,
    )
}
