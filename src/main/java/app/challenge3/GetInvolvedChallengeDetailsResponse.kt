package app.challenge3

import Pe.c_2
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * info, joinInfo and clockedList are each nullable independently; one being present implies
 * nothing about the others.
 */
data class GetInvolvedChallengeDetailsResponse(
    @c_2("server_time")
    val serverTime: Long,
    @c_2("info")
    val info: ZaldeTorEventInfo?,
    @c_2("join_info")
    val joinInfo: ZaldeTorJoinInfo?,
    @c_2("clocked_list")
    val clockedList: List<ZaldeTorClockedInfo>?
)
