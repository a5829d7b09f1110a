package app.timeline.mapping

import app.calendar.getHourOfDay
import app.calendar.getMinute
import app.helpers.DateTimeUtil
import java.util.Calendar
import java.util.concurrent.TimeUnit

data class TimelineTodo(
        val id: String,
        val pid: String?,
        val cid: String?,
        val title: String,
        val type: Int,
        val status: Int,
        val rule: String?,
        val todoBegin: Long,
        val delay: Int,
        val begin: Long,
        val end: Long,
        val createTime: Long,
        val updateTime: Long
) {
    /**
     * Fixed at construction and given in seconds.
     */
    val duration = end - begin

    // Display order of the todo type
    val typeIndex: Int
        get() = when (type) {
            // Types 1, 3, 0 and 2 sort in that order, and any other type sorts last.
            1 -> 0
            3 -> 1
            0 -> 2
            2 -> 3
            else -> 4
        }
    val days: Int
        get() {
            val startTime = DateTimeUtil.startOfDayEpochSeconds(begin * 1000)
            val endTime = DateTimeUtil.startOfDayEpochSeconds(end * 1000)
            // Counts calendar days inclusively. For example, 23:00 to 01:00 the next day gives
            // 86400 seconds, so 1 + 1 = 2.
            return TimeUnit.SECONDS.toDays(endTime - startTime).toInt() + 1
        }
    val beginHour: Int
        get() = Calendar.getInstance().apply {
            timeInMillis = begin * 1000
        }.getHourOfDay()
    /**
     * For example, 9:30 gives 570.
     */
    val beginMinuteOfDay: Int
        get() = beginHour * 60 + beginMinute
    val beginMinute: Int
        get() = Calendar.getInstance().apply {
            timeInMillis = begin * 1000
        }.getMinute()
    val endHour: Int
        get() = Calendar.getInstance().apply {
            timeInMillis = end * 1000
        }.getHourOfDay()
    val endMinuteOfDay: Int
        get() = endHour * 60 + endMinute
    val endMinute: Int
        get() = Calendar.getInstance().apply {
            timeInMillis = end * 1000
        }.getMinute()
}
