/*
 * Keeps one app-wide calendar for the selected date and derives display values from it. Getters
 * that set fields work on currentCalendar, a clone, so they never move the shared date. Only
 * setTimeAndNotify, setTimeSecondsAndNotify and shiftDays change the date, and each then calls
 * every registered CalendarListener in registration order. minDate and maxDate bound the range
 * used by the day counts.
 */
package app.ui

import app.helpers.DateTimeUtil
import app.time.TimeUtils
import java.util.Calendar

object TodolistCalendar {
    /**
     * The month argument is zero-based, so 0 is January; milliseconds are cleared so the value
     * sits exactly at midnight.
     */
    val minDate = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        set(1980, 0, 31, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val maxDate = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        set(2080, 0, 31, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val dateOfMonth: Int
        get() = _currentCalendar.get(Calendar.DATE)

    val previousMonthWeek: Int
        get() {
            val calendar = currentCalendar
            // Works on a clone; the default lenient calendar rolls month -1 back to December of
            // the previous year. The result is zero-based, like weekIndex.
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1)
            return calendar.get(Calendar.WEEK_OF_MONTH) - 1
        }

    /**
     * Zero-based. With Monday first and a one-day minimal first week, a month starting on a Sunday
     * puts that Sunday in week 1 and the next Monday in week 2, giving indexes 0 and 1.
     */
    val weekIndex: Int
        get() = _currentCalendar.get(Calendar.WEEK_OF_MONTH) - 1

    val nextMonthWeek: Int
        get() {
            val calendar = currentCalendar
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
            return calendar.get(Calendar.WEEK_OF_MONTH) - 1
        }

    val month: Int
        get() = _currentCalendar.get(Calendar.MONTH)

    val monthName: String
        get() = when (month) {
            Calendar.JANUARY -> "一月"
            Calendar.FEBRUARY -> "二月"
            Calendar.MARCH -> "三月"
            Calendar.APRIL -> "四月"
            Calendar.MAY -> "五月"
            Calendar.JUNE -> "六月"
            Calendar.JULY -> "七月"
            Calendar.AUGUST -> "八月"
            Calendar.SEPTEMBER -> "九月"
            Calendar.OCTOBER -> "十月"
            Calendar.NOVEMBER -> "十一月"
            Calendar.DECEMBER -> "十二月"
            else -> ""
        }

    val monthNameEn: String
        get() {
            return when (_currentCalendar.get(Calendar.MONTH)) {
                Calendar.JANUARY -> {
                    "Jan.1月"
                }
                Calendar.FEBRUARY -> {
                    "Feb.2月"
                }
                Calendar.MARCH -> {
                    "Mar.3月"
                }
                Calendar.APRIL -> {
                    "Apr.4月"
                }
                Calendar.MAY -> {
                    "May.5月"
                }
                Calendar.JUNE -> {
                    "Jun.6月"
                }
                Calendar.JULY -> {
                    "Jul.7月"
                }
                Calendar.AUGUST -> {
                    "Aug.8月"
                }
                Calendar.SEPTEMBER -> {
                    "Sept.9月"
                }
                Calendar.OCTOBER -> {
                    "Oct.10月"
                }
                Calendar.NOVEMBER -> {
                    "Nov.11月"
                }
                Calendar.DECEMBER -> {
                    "Dec.12月"
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * Passes the shared calendar's epoch milliseconds through TimeUtils.dayStartSecondsAt; isToday
     * applies the same call to the current time and compares the two results.
     */
    val currentMillis: Long
        get() = TimeUtils.dayStartSecondsAt(_currentCalendar.timeInMillis)

    val startOfDayMillis: Long
        get() {
            // Clearing the time on the clone gives local midnight of the selected day without
            // touching the shared calendar.
            val calendar = currentCalendar
            calendar.clearTime()
            return calendar.timeInMillis
        }

    /**
     * The argument order is max then min, the reverse of getDaysSinceStart.
     */
    val daysBetweenRange: Int
        get() = DateTimeUtil.daysBetween(maxDate, minDate)

    val weekOfYear: Int
        get() = _currentCalendar.get(Calendar.WEEK_OF_YEAR)

    val year: Int
        get() = _currentCalendar.get(Calendar.YEAR)

    val previousDayMillis: Long
        get() {
            val calendar = currentCalendar
            calendar.clearTime()
            // Subtracting after clearing the time yields midnight of the previous day; add handles
            // month and year rollover.
            calendar.add(Calendar.DATE, -1)
            return calendar.timeInMillis
        }

    val isToday: Boolean
        get() = TimeUtils.dayStartSecondsAt(Calendar.getInstance().timeInMillis) == currentMillis

    /**
     * Starts at the current time. Monday as first day and a one-day minimal first week decide
     * WEEK_OF_MONTH and WEEK_OF_YEAR for every week getter.
     */
    private val _currentCalendar = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
        firstDayOfWeek = Calendar.MONDAY
        minimalDaysInFirstWeek = 1
    }

    private val listeners = mutableListOf<CalendarListener>()

    /**
     * Returns a fresh copy on each call, so writes to it never change the shared date or reach
     * listeners.
     */
    val currentCalendar: Calendar
        get() = _currentCalendar.clone() as Calendar

    val dayOfMonth: Int
        get() = _currentCalendar.get(Calendar.DAY_OF_MONTH)

    fun getDayOfWeek(): Int {
        return _currentCalendar.get(Calendar.DAY_OF_WEEK)
    }

    fun addListener(calendarListener: CalendarListener) {
        listeners.add(calendarListener)
    }

    fun removeListener(calendarListener: CalendarListener) {
        listeners.remove(calendarListener)
    }

    fun getDaysSinceStart(): Int {
        return DateTimeUtil.daysBetween(minDate, _currentCalendar)
    }

    /**
     * Always reports fromNudge as false and passes notify through as forceRefresh.
     */
    fun setTimeAndNotify(millis: Long, notify: Boolean = true) {
        _currentCalendar.timeInMillis = millis
        listeners.forEach {
            it.onDateChanged(false, notify)
        }
    }

    fun setTimeSecondsAndNotify(
        timeSeconds: Long,
        fromContinue: Boolean,
        canScrollUp: Boolean = true,
    ) {
        // The input is in seconds; multiplying by 1000 gives the milliseconds that Calendar
        // expects.
        _currentCalendar.timeInMillis = timeSeconds * 1000
        listeners.forEach {
            it.onDateChanged(fromContinue, canScrollUp)
        }
    }

    fun shiftDays(
        days: Int,
        fromNudge: Boolean,
        canRefresh: Boolean = true,
    ) {
        // Negative values move backwards; add carries across month and year boundaries, so adding
        // 1 on a month's last day moves to the first of the next month.
        _currentCalendar.add(Calendar.DATE, days)
        listeners.forEach {
            it.onDateChanged(fromNudge, canRefresh)
        }
    }

    /**
     * Member extension, so it can be called only within this object's scope; zeroing HOUR_OF_DAY
     * and the smaller fields gives midnight in the calendar's time zone.
     */
    fun Calendar.clearTime() {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }

    interface CalendarListener {
        fun onDateChanged(fromNudge: Boolean, forceRefresh: Boolean)
    }
}
