/*
 * Moves a task's start time to midnight of the first day, on or after it, that the recurrence rule
 * allows, and returns that time in milliseconds. The rule prefix picks a branch. The weekly branch
 * picks the nearest listed weekday. The monthly branch picks the next listed day of month or the
 * nth weekday. The yearly branch picks the next matching month and day, and the holidays branch
 * picks the next day RecurrenceRuleParser counts as a workday. Daily, ebbinghaus, null, empty and
 * unmatched rules return the start day at midnight. WeekdayComparator supplies the
 * forward-distance ordering that the weekly branch relies on.
 */
package app.scheduling

import app.calendar.clearTime
import app.calendar.getDate
import app.calendar.getDayOfMonth
import app.calendar.getDayOfWeek
import app.calendar.getDayOfWeekInMonth
import app.calendar.getDaysInMonth
import app.calendar.getMaxWeekInMonth
import app.calendar.getMonthIndex
import app.calendar.getMonthNumber
import app.calendar.getWeekdayIndex
import app.calendar.getYear
import app.calendar.setDate
import app.calendar.setDayOfMonth
import app.calendar.setMonth
import app.calendar.setYear
import app.calendar.setZeroBasedMonth
import app.common.SyncUseCase
import app.log.LogUtils
import app.todo.delete.RecurrenceRuleParser
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import javax.inject.Inject

class CorrectStartTimeUseCase @Inject constructor() :
    SyncUseCase<CorrectStartTimeUseCase.Parameter, Long>() {
    override fun execute(parameter: Parameter): Long {
        // Calendar.getInstance uses the default time zone, so every result is local midnight.
        val calendar = Calendar.getInstance()
        val rule = parameter.rule
        calendar.timeInMillis = parameter.startTime


        // Set the time to the beginning of the day (midnight)
        calendar.clearTime()

        var result = calendar.timeInMillis
        if (rule.isNullOrEmpty()) return result
        when {
            rule.startsWith("RRULE:FREQ=DAILY") -> {

            }

            rule.startsWith("RRULE:FREQ=WEEKLY") -> {
                val currentWeekday = calendar.getWeekdayIndex()
                // Each parsed code becomes its WEEK_DAY_CODES index shifted back by one modulo 7,
                // so index 1 becomes 0 and index 0 becomes 6, before sorting by forward distance
                // from currentWeekday.
                val weekdays = RecurrenceRuleParser.parseWeekdays(rule)
                // 按距离当前星期几的天数排序，取最近的一天
                val sortedList = weekdays.map {
                    (TodoBean.WEEK_DAY_CODES.indexOf(it) + 6) % 7
                }.sortedWith(WeekdayComparator(currentWeekday))
                LogUtils.logInfoWithTag("StartTimeLog", "$currentWeekday, $sortedList")
                // An empty weekday list leaves nothing at index 0, and this line throws.
                val next = sortedList[0]
                // Example: with current 4 and next 1, adding 7 and then -3 moves four days
                // forward; next equal to current adds nothing, so the start day itself qualifies.
                if (next < currentWeekday) calendar.add(Calendar.DATE, 7)
                calendar.add(Calendar.DATE, next - currentWeekday)
                result = calendar.timeInMillis
            }

            rule.startsWith("RRULE:FREQ=MONTHLY") -> {
                if (RecurrenceRuleParser.hasMonthDay(rule)) {
                    var currentMonthDay = calendar.getDate()
                    val monthDaySet = RecurrenceRuleParser.parseMonthDays(rule)
                    var found: Int? = null
                    // found becomes the first entry, in the set's iteration order, that is not
                    // before today; today itself qualifies.
                    for (mday in monthDaySet) {
                        if (mday >= currentMonthDay) {
                            found = monthDaySet.filter { it >= currentMonthDay }.firstOrNull() ?: 1
                            break
                        }
                    }
                    // 本月没有剩余的日期时，移到下个月的第一个日期
                    if (found == null) {
                        // An empty set falls back to day 1 of the following month.
                        calendar.setDate(1)
                        calendar.setZeroBasedMonth(calendar.getMonthIndex() + 1)
                        found = monthDaySet.firstOrNull() ?: 1
                    }
                    val next = found
                    // Skips months that are too short for next; for example, next 31 from a month
                    // whose getDaysInMonth is 30 advances at least one more month before setDate.
                    while (calendar.getDaysInMonth() < next) {
                        calendar.setZeroBasedMonth(calendar.getMonthIndex() + 1)
                    }
                    calendar.setDate(next)
                    result = calendar.timeInMillis
                } else {
                    // 处理按周几的情形，如 BYDAY=1TU
                    val pair = RecurrenceRuleParser.parseByDay(rule) ?: return result
                    // 期望的周几 (1=周日, 2=周一, ..., 7=周六)
                    val targetWeekday = TodoBean.WEEK_DAY_CODES.indexOf(pair.second) + 1
                    // 查找下一个符合条件的日期
                    while (true) {
                        // Steps forward one day per pass with no upper bound. It stops only on the
                        // target weekday whose getDayOfWeekInMonth equals pair.first, or equals
                        // getMaxWeekInMonth when pair.first is -1.
                        val currentDayOfWeek = calendar.getDayOfWeek()
                        if (currentDayOfWeek == targetWeekday) {
                            // Example: for -1, the third matching weekday of a month that has four
                            // of them keeps stepping until the fourth.
                            if (pair.first == -1) {
                                // 最后一个周几
                                val currentDay = calendar.getDayOfWeekInMonth()
                                val maxDayOfWeek = calendar.getMaxWeekInMonth()
                                if (currentDay == maxDayOfWeek) {
                                    break
                                }
                            } else {
                                val currentWeekOfMonth = calendar.getDayOfWeekInMonth()
                                if (currentWeekOfMonth == pair.first) {
                                    break
                                }
                            }
                        }
                        calendar.setDayOfMonth(calendar.getDayOfMonth() + 1)
                    }
                    result = calendar.timeInMillis
                }
            }

            rule.startsWith("RRULE:FREQ=YEARLY") -> {
                //统一从1开始计数
                val currentMonth = calendar.getMonthNumber()
                val currentDate = calendar.getDate()

                // The value from parseYearlyCount is compared as a month on the same scale as
                // getMonthNumber, and the value from parseYearlyInterval is used as the day of
                // month.
                val month = RecurrenceRuleParser.parseYearlyCount(rule)
                val day = RecurrenceRuleParser.parseYearlyInterval(rule)
                LogUtils.logInfoWithTag("StartTimeLog", "$currentMonth, $month")
                // Day is set to 1 before the year and month change, and the real day is applied
                // only after the length check below.
                calendar.setDate(1)
                // Example: starting on June 20, month 6 day 10 has already passed and goes to next
                // year, month 6 day 25 stays in this year, and month 3 goes to next year.
                if (month < currentMonth) {
                    calendar.setYear(calendar.getYear() + 1)
                    calendar.setMonth(month)
                } else if (month == currentMonth && day < currentDate) {
                    calendar.setYear(calendar.getYear() + 1)
                    calendar.setMonth(month)
                } else {
                    calendar.setMonth(month)
                }

                // Same skip as in the monthly branch: a day beyond the target month's length moves
                // on to later months until one is long enough.
                while (calendar.getDaysInMonth() < day) {
                    calendar.setZeroBasedMonth(calendar.getMonthIndex() + 1)
                }
                calendar.setDate(day)
                result = calendar.timeInMillis
            }

            rule.startsWith("RRULE:ebbinghaus") -> {
            }

            rule.startsWith("RRULE:holidays") -> {
                // Unbounded day-by-day walk; the start day itself is kept when isWorkday already
                // accepts it.
                while (true) {
                    val isWorkDay = RecurrenceRuleParser.isWorkday(calendar.timeInMillis)
                    if (isWorkDay) {
                        break
                    }
                    calendar.setDayOfMonth(calendar.getDayOfMonth() + 1)
                }
                result = calendar.timeInMillis
            }
        }
        return result
    }

    /**
     * Orders weekday numbers by how many days ahead of currentWeekday they fall, wrapping past the
     * end of the week, so currentWeekday itself ranks first at distance 0. Example with current 4:
     * 5 scores 1 and 1 scores 4, so 5 sorts before 1.
     */
    class WeekdayComparator(private val currentWeekday: Int) : Comparator<Int> {
        override fun compare(element1: Int, element2: Int): Int {
            val compare1 = if (element1 < currentWeekday) (element1 - currentWeekday + 7)
            else (element1 - currentWeekday)
            val compare2 = if (element2 < currentWeekday) (element2 - currentWeekday + 7)
            else (element2 - currentWeekday)
            return compareValues(compare1, compare2)
        }
    }

    data class Parameter(val rule: String?, val startTime: Long)
}
