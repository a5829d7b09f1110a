/*
 * Builds RRULE-style recurrence strings from a timestamp and reads numbers, weekday codes and
 * month days back out of them by position. Every parser splits the rule on semicolons, takes a
 * fixed field index and the text after its first equals sign, and returns a default (1, 0, empty
 * or null) when any exception occurs. The field positions follow the layouts that
 * buildRecurrenceRule produces. isWorkday and mapIndexToDuration work on a timestamp and a plain
 * index rather than on rule text.
 */
package app.todo.delete

import app.calendar.getWeekdayIndex
import app.ui.HolidayRepository
import app.ui.TodolistCalendar
import java.util.Calendar

object RecurrenceRuleParser {

    /**
     * The codes start at Sunday, so after the shift in buildRecurrenceRule, Calendar.SUNDAY (1)
     * lands on index 0.
     */
    private val WEEKDAY_CODES = arrayOf("SU","MO","TU","WE","TH","FR","SA")

    fun getWeekdayCodes(): Array<String> = WEEKDAY_CODES

    fun buildRecurrenceRule(prefix: String, timeMillis: Long): String {
        val calendar = TodolistCalendar.currentCalendar
        calendar.timeInMillis = timeMillis
        // In the weekly rule, %% formats to a literal %, so a Monday (DAY_OF_WEEK 2, (2+6)%7=1)
        // gives RRULE:FREQ=WEEKLY;INTERVAL=%;BYDAY=%MO%. The yearly rule adds 1 because
        // Calendar.MONTH is zero-based. An unknown prefix yields an empty string.
        val rule = when (prefix) {
            "RRULE:FREQ=WEEKLY" -> String.format(
                "RRULE:FREQ=WEEKLY;INTERVAL=%%;BYDAY=%s",
                "%" + WEEKDAY_CODES[(calendar.get(Calendar.DAY_OF_WEEK) + 6) % 7] + "%"
            )

            "RRULE:FREQ=MONTHLY" -> String.format(
                "RRULE:FREQ=MONTHLY;INTERVAL=%d;BYMONTHDAY=%s",
                1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            "RRULE:FREQ=YEARLY" -> String.format(
                "RRULE:FREQ=YEARLY;INTERVAL=%d;BYMONTH=%d;BYMONTHDAY=%d",
                1,
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            "RRULE:FREQ=DAILY" -> "RRULE:FREQ=DAILY;INTERVAL=%"

            else -> ""
        }

        return rule
    }

    /**
     * Reads the second field. In a built daily rule that field is INTERVAL=%, which is not a
     * number, so the result is 1.
     */
    fun parseDailyInterval(dailyRule: String): Int {
        return try {
            val parts = dailyRule.split(";")
            val intPart = parts[1].split("=")[1]
            intPart.toInt()
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Reads the second field, which is the INTERVAL value in a built yearly rule.
     */
    fun parseYearlyFrequency(yearlyRule: String): Int {
        return try {
            val parts = yearlyRule.split(";")
            parts[1].split("=")[1].toInt()
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Reads the fourth field. For RRULE:FREQ=YEARLY;INTERVAL=1;BYMONTH=3;BYMONTHDAY=15 this gives
     * 15, while parseYearlyCount reads the third field and gives 3.
     */
    fun parseYearlyInterval(yearlyRule: String): Int {
        return try {
            val parts = yearlyRule.split(";")
            parts[3].split("=")[1].toInt()
        } catch (e: Exception) {
            1
        }
    }

    fun parseYearlyCount(yearlyRule: String): Int {
        return try {
            val parts = yearlyRule.split(";")
            parts[2].split("=")[1].toInt()
        } catch (e: Exception) {
            1
        }
    }

    fun parseWeeklyInterval(weeklyRule: String): Int {
        return try {
            val parts = weeklyRule.split(";")
            parts[1].split("=")[1].toInt()
        } catch (e: Exception) {
            1
        }
    }

    fun parseWeekdays(weeklyRule: String): Array<String> {
        return try {
            weeklyRule.split(";")[2].split("=")[1].split(",").toTypedArray()
        } catch (e: Exception) {
            arrayOf()
        }
    }

    fun parseMonthlyCount(monthlyRule: String): Int {
        return try {
            val parts = monthlyRule.split(";")
            parts[1].split("=")[1].toInt()
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Splits the third field's value into a leading number and a trailing two-letter code, so
     * BYDAY=-1FR gives (-1, FR). A value such as MO, with no numeric prefix, fails toInt and
     * yields null.
     */
    fun parseByDay(monthlyRule: String): Pair<Int, String>? {
        return try {
            if (monthlyRule.contains("BYDAY")) {
                val value = monthlyRule.split(";")[2].split("=")[1]
                val num = value.substring(0, value.length - 2).toInt()
                val dayCode = value.substring(value.length - 2)
                num to dayCode
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Entries that are not numbers are dropped, so BYMONTHDAY=1,x,15 gives [1, 15].
     */
    fun parseMonthDays(monthlyRule: String): List<Int> {
        return try {
            monthlyRule.split(";")[2].split("=")[1].split(",").mapNotNull { it.toIntOrNull() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Reads the third field, which is the BYMONTHDAY value in a built monthly rule.
     */
    fun parseMonthlyInterval(monthlyRule: String): Int {
        return try {
            monthlyRule.split(";")[2].split("=")[1].toInt()
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Unlike the other numeric parsers, this one falls back to 0 instead of 1.
     */
    fun parseRuleInterval(rule: String): Int {
        return try {
            rule.split(";")[1].split("=")[1].toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Indexes 0 to 3 map to themselves, 4 to 6 map to 5, 8 and 16, and each step after 6 adds 15
     * (7 gives 31, 8 gives 46). Negative indexes give 0.
     */
    fun mapIndexToDuration(index: Int): Int {
        return when {
            index < 0 -> 0
            index <= 3 -> index
            index == 4 -> 5
            index == 5 -> 8
            index == 6 -> 16
            else -> 16 + (index - 6) * 15
        }
    }

    /**
     * True when the weekday index is 0 to 4 and there is no holiday entry of type 0, or when the
     * holiday entry has type 1 on any day. The holiday lookup only matches this exact millisecond
     * key.
     */
    fun isWorkday(timeMillis: Long): Boolean {
        val holiday = HolidayRepository.holidays[timeMillis]
        val calendar = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        val weekIndex = calendar.getWeekdayIndex()
        return if (weekIndex in 0..4 && (holiday == null || holiday.type != 0)) true
        else if (holiday != null && holiday.type == 1) true
        else false
    }

    fun hasMonthDay(monthlyRule: String): Boolean = monthlyRule.contains("BYMONTHDAY")

}
