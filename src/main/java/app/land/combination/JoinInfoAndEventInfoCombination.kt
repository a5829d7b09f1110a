/*
 * Pairs a join info with an event info, neither of which may be null.
 */
package app.land.combination

import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

data class JoinInfoAndEventInfoCombination(
    val joinInfo: ZaldeTorJoinInfo,
    val eventInfo: ZaldeTorEventInfo
)
