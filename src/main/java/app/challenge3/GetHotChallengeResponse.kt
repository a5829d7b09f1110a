package app.challenge3

import Pe.c_2
import com.valmevik.todolist.land.model.ZaldeTorEventInfo

/**
 * list can be null as well as empty; callers must handle both.
 */
data class GetHotChallengeResponse(
    @c_2("server_time")
    val serverTime: Long,
    @c_2("list")
    val list: List<ZaldeTorEventInfo>?
)
