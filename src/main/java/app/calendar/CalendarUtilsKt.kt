/*
 * Kotlin extensions that read, set and step java.util.Calendar fields, translating between the
 * 1-based month numbers callers use and Calendar's 0-based MONTH, plus a Monday-first weekday
 * index tied to WEEKDAY_NAMES. Most setters return the receiver for chaining. The next and
 * previous helpers return fresh instances, while formatTime and getStartOfDayMillis change their
 * receiver.
 */
package app.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val DATE_PATTERN = "MM月dd日"

val WEEKDAY_NAMES = listOf("一", "二", "三", "四", "五", "六", "日")

// 月份从 1 开始
fun Calendar.setMonth(month: Int): Calendar = apply {
    set(Calendar.MONTH, month - 1)
}

fun Calendar.formatTime(
    timeInMillis: Long,
    pattern: String = DATE_PATTERN
): String {
    // Overwrites the receiver's time, so the calendar stays at timeInMillis after formatting.
    this.timeInMillis = timeInMillis
    return SimpleDateFormat(pattern, Locale.CHINA).format(time)
}

fun Calendar.setDayOfMonth(value: Int): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, value)
}

fun Calendar.setDate(value: Int) {
    set(Calendar.DAY_OF_MONTH, value)
}

fun Calendar.setDayOfWeek(value: Int) {
    set(Calendar.DAY_OF_WEEK, value)
}

fun Calendar.setHourOfDay(value: Int): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, value)
}

fun Calendar.setMillisecond(value: Int) {
    set(Calendar.MILLISECOND, value)
}

fun Calendar.setMinute(value: Int): Calendar = apply {
    set(Calendar.MINUTE, value)
}

fun Calendar.setZeroBasedMonth(value: Int) {
    set(Calendar.MONTH, value)
}

fun Calendar.setSecond(value: Int): Calendar = apply {
    set(Calendar.SECOND, value)
}

fun Calendar.setYear(value: Int): Calendar = apply {
    set(Calendar.YEAR, value)
}

fun Calendar.clearTime(): Calendar = apply {
    set(Calendar.MILLISECOND, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
}

fun Calendar.formatCurrent(patter: String = DATE_PATTERN): String {
    return formatTime(timeInMillis, patter)
}

// 月份从 1 开始
fun Calendar.getMonthNumber(): Int = get(Calendar.MONTH) + 1

/**
 * The copy comes from Calendar.getInstance, so it takes the default time zone and locale and
 * shares only the instant with the receiver.
 */
fun Calendar.copyCalendar(): Calendar {
    return Calendar.getInstance().also { copy ->
        copy.time = this.time
    }
}

fun Calendar.getDayOfMonth(): Int = get(Calendar.DAY_OF_MONTH)

fun Calendar.getDate(): Int = get(Calendar.DAY_OF_MONTH)

fun Calendar.getDayOfWeek(): Int = get(Calendar.DAY_OF_WEEK)

// 周一为 0，周日为 6
fun Calendar.getWeekdayIndex(): Int {
    // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; adding 5 mod 7 maps Monday 2 to 0 and Sunday 1
    // to 6.
    return (get(Calendar.DAY_OF_WEEK) + 5) % 7
}

fun Calendar.getDayOfWeekInMonth(): Int {
    return get(Calendar.DAY_OF_WEEK_IN_MONTH)
}

fun Calendar.getDayOfYear(): Int = get(Calendar.DAY_OF_YEAR)

fun Calendar.getDaysInMonth(): Int {
    return when (getMonthNumber()) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        2 -> {
            // Gregorian leap rule: 2024 and 2000 give 29 days, 1900 gives 28.
            if ((getYear() % 4 == 0 && getYear() % 100 != 0) || getYear() % 400 == 0) {
                29
            } else {
                28
            }
        }
        else -> 30
    }
}

fun Calendar.getHourOfDay(): Int = get(Calendar.HOUR_OF_DAY)

fun Calendar.getMaxWeekInMonth(): Int {
    // Highest DAY_OF_WEEK_IN_MONTH the month reaches: 5 in any month of 29 or more days, 4 in a
    // 28-day February.
    return getActualMaximum(Calendar.DAY_OF_WEEK_IN_MONTH)
}

fun Calendar.getMillisecond(): Int = get(Calendar.MILLISECOND)

fun Calendar.getMinute(): Int = get(Calendar.MINUTE)

fun Calendar.getMonthIndex(): Int = get(Calendar.MONTH)

fun Calendar.getNextMonth(): Calendar {
    return Calendar.getInstance().also { temp ->
        temp.timeInMillis = this.timeInMillis
        // add rolls over and clamps the day, so January 31 plus one month gives the last day of
        // February.
        temp.add(Calendar.MONTH, 1)
    }
}

fun Calendar.getNextYear(): Calendar {
    return Calendar.getInstance().also { temp ->
        temp.timeInMillis = this.timeInMillis
        temp.add(Calendar.YEAR, 1)
    }
}

fun Calendar.getPreviousMonth(): Calendar {
    return Calendar.getInstance().also { temp ->
        temp.timeInMillis = this.timeInMillis
        temp.add(Calendar.MONTH, -1)
    }
}

fun Calendar.getPreviousYear(): Calendar {
    return Calendar.getInstance().also { temp ->
        temp.timeInMillis = this.timeInMillis
        temp.add(Calendar.YEAR, -1)
    }
}

fun Calendar.getSecond(): Int = get(Calendar.SECOND)

fun Calendar.getStartOfDayMillis(): Long {
    // clearTime mutates this calendar, so the caller's instance is left at midnight.
    clearTime()
    return timeInMillis
}

fun Calendar.getLocalMillis(): Long {
    // Shifts the instant by the zone's raw offset, e.g. 28,800,000 ms for UTC+8; rawOffset leaves
    // daylight saving out.
    return timeInMillis + timeZone.rawOffset
}

fun Calendar.getWeekdayName(): String {
    return WEEKDAY_NAMES[getWeekdayIndex()]
}

fun Calendar.getYear(): Int = get(Calendar.YEAR)
