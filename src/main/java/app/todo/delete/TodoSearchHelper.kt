package app.todo.delete

import app.time.TimeUtils
import app.ui.TodolistCalendar
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import kotlin.math.abs

@Deprecated("using GetNearestChildPlanUseCase instead")
object TodoSearchHelper {
    fun daysFromToday(seconds: Long): Int {
        val todayStart = TimeUtils.todayStartSeconds()
        // Division truncates toward zero. For example, todayStart + 90000 gives 1, and todayStart
        // - 90000 gives -1.
        return ((seconds - todayStart) / 86400).toInt()
    }

    fun daysUntilNextOccurrence(todo: TodoBean, startSeconds: Long = TimeUtils.dayStartSeconds(TodolistCalendar.currentCalendar.apply { timeInMillis = Calendar.getInstance().timeInMillis })): Int {
        if (todo.beginTime == 0L) return 0
        // Without a rule the result is the day difference from beginTime, truncated, and negative
        // once beginTime is past.
        return if (null != todo.rule) {
            //startSeconds 是今天的开始时间，计算今天开始时间处，距今天符合条件的最短时间的开始时间，若不存在，则取今天
            val calendar: Calendar = TodolistCalendar.currentCalendar
            calendar.timeInMillis = startSeconds * 1000
            //没有end时间时，取Long.MAX_VALUE
            val end: Long = if (todo.endTime != 0L) todo.endTime else Long.MAX_VALUE
            // Zero serves as the "not found" marker, which is why a beginTime of 0 is returned
            // early above.
            var plannedTime = 0L
            // The loop steps a clone, so moving days forward never changes calendar, which the
            // backward scan later clones again.
            var loopCalendar = calendar.clone() as Calendar
            var time = TimeUtils.dayStartSeconds(loopCalendar)
            var now = 0L
            // Without an end time, look ahead one 400-year Gregorian cycle (146097 days) past the later
            // of the start day and the begin time, since calendar-based rules repeat within it.
            val forwardEnd: Long = if (todo.endTime != 0L) end else maxOf(time, todo.beginTime) + 146097L * 86400
            //从起始日向后查最近一次，小于到期时间且不早于开始时间的日期
            while (time < forwardEnd) {
                now = loopCalendar.timeInMillis
                if (time >= todo.beginTime && matchesRecurrence(now, todo.beginTime, todo.rule!!)) {
                    plannedTime = time
                    break
                }
                loopCalendar.add(Calendar.DAY_OF_MONTH, 1)
                time = TimeUtils.dayStartSeconds(loopCalendar)
            }
            //若向后一直没找到，向前查找，不早于开始时间且小于到期时间的日期
            if (plannedTime == 0L) {
                loopCalendar = calendar.clone() as Calendar
                time = TimeUtils.dayStartSeconds(loopCalendar)
                // Runs only when the forward scan found nothing. It accepts the nearest earlier
                // matching day that is before end and not before beginTime.
                while (time >= todo.beginTime) {
                    if (time < end) {
                        now = loopCalendar.timeInMillis
                        if (matchesRecurrence(now, todo.beginTime, todo.rule!!)) {
                            plannedTime = time
                            break
                        }
                    }
                    loopCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    time = TimeUtils.dayStartSeconds(loopCalendar)
                }
            }
            // A day found by the backward scan gives a negative count, for example -2 for two days
            // before the start. If no day matches, the result is 0.
            if (plannedTime == 0L) 0 else ((plannedTime - startSeconds) / 86400).toInt()
        } else {
            ((todo.beginTime * 1000 - startSeconds * 1000) / (86400 * 1000)).toInt()
        }
    }

    fun getRepeatStart(todo: TodoBean): Long {
        if (todo.beginTime == 0L) return 0
        // Daily rules keep beginTime; any other rule gives 0.
        if (todo.rule != null && todo.rule!!.contains("RRULE:FREQ=DAILY")) return todo.beginTime
        return if (todo.rule != null) 0 else todo.beginTime
    }

    fun matchesRecurrence(nowMillis: Long, beginSeconds: Long, rule: String): Boolean {
        if (rule.contains("RRULE:FREQ=DAILY")) {
            val interval = RecurrenceRuleParser.parseDailyInterval(rule)
            // Matches when the whole days since beginSeconds divide evenly by the interval. For
            // example, 4 days with interval 2 matches, while 3 days does not.
            val days = abs(beginSeconds * 1000 - nowMillis) / (86400 * 1000)
            return (days % interval) == 0L
        }
        if (rule.contains("RRULE:FREQ=WEEKLY")) {
            val weekdays = RecurrenceRuleParser.parseWeekdays(rule)
            val weekdayList = RecurrenceRuleParser.getWeekdayCodes()
            val calendar: Calendar = TodolistCalendar.currentCalendar
            calendar.timeInMillis = nowMillis
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+6)%7 maps Sunday to index 0 and
            // Saturday to 6.
            val weekday = weekdayList[(calendar.get(Calendar.DAY_OF_WEEK) + 6) % 7]
            return weekday in weekdays
        }
        if (rule.contains("RRULE:FREQ=MONTHLY")) {
            // Matches only when the rule rebuilt from this date equals the stored rule exactly.
            return RecurrenceRuleParser.buildRecurrenceRule("RRULE:FREQ=MONTHLY", nowMillis) == rule
        }
        if (rule.contains("RRULE:FREQ=YEARLY")) {
            return RecurrenceRuleParser.buildRecurrenceRule("RRULE:FREQ=YEARLY", nowMillis) == rule
        }
        return false
    }
}
