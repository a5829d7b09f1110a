package landhelper

import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * One day slot of a joined challenge: [day] counts from 1, [clockedInfo] is the clock-in that
 * filled the slot, null while the day is still open.
 */
data class ChallengeProgressItem(
    val day: Int,
    val clockedInfo: ZaldeTorClockedInfo?,
) {
    val isClocked: Boolean get() = clockedInfo != null
}

object ChallengeProgressHelper {
    /**
     * One item per clock-in day the join needs (the event's count when the join has none); the
     * records fill the slots in the order they were made.
     */
    fun buildProgressItems(
        eventInfo: ZaldeTorEventInfo,
        joinInfo: ZaldeTorJoinInfo,
        clockedInfos: List<ZaldeTorClockedInfo>,
    ): List<ChallengeProgressItem> {
        val days = joinInfo.clockInDays.takeIf { it > 0 } ?: eventInfo.clockInDays ?: 0
        val ordered = clockedInfos.filter { it.joinId == joinInfo.joinId }.sortedBy { it.createTime }
        return (1..days).map { day -> ChallengeProgressItem(day, ordered.getOrNull(day - 1)) }
    }

    /** The records grouped by their clock-in date, newest date first. */
    fun groupByDay(clockedInfos: List<ZaldeTorClockedInfo>): Map<String, List<ZaldeTorClockedInfo>> {
        return clockedInfos
            .sortedByDescending { it.createTime }
            .groupBy { it.clockedDate }
    }
}
