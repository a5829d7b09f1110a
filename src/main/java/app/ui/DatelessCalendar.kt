/*
 * Holds one shared selected date that screens move by seconds, milliseconds or days, read field by
 * field, and watch for changes. Moving methods change the calendar and then emit a (fromUser,
 * fitView) pair on a bus, except setTimeSeconds, which moves it silently. Derived values are
 * computed on clones, so only the moving methods change the selection.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import app.common.observeWithLifecycle
import app.helpers.DateTimeUtil
import app.time.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.Calendar

/**
 * 持有当前选中日期的日历，选择变化时通知观察者。
 */
object DatelessCalendar {

    /**
     * A replay of 1 means a new collector at once receives the last (fromUser, fitView) pair, if
     * one was ever emitted.
     */
    private val refreshBus = SharedEventBus<Pair<Boolean, Boolean>>(1)
    val refreshEvents: Flow<Pair<Boolean, Boolean>> = refreshBus.flow

    /**
     * Fixed bounds of the range at local midnight. Calendar months start at zero, so the month
     * argument 0 means January.
     */
    val minDate: Calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        set(1980, 0, 31, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val maxDate: Calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        set(2080, 0, 31, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Weeks start on Monday, and the week that holds day 1 counts as week 1. The zero-based week
     * getters subtract 1 from this.
     */
    private var selectedCalendar: Calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        minimalDaysInFirstWeek = 1
    }

    fun selectSeconds(seconds: Long, fromUser: Boolean, fitView: Boolean = true) {
        selectedCalendar.timeInMillis = seconds * 1000
        emitRefresh(fromUser, fitView)
    }

    /**
     * Uses the same seconds-to-milliseconds conversion as selectSeconds but emits nothing.
     * Observers and datelessDateFlow don't see this change until the next emit.
     */
    fun setTimeSeconds(seconds: Long) {
        selectedCalendar.timeInMillis = seconds * 1000
    }

    fun selectMillis(millis: Long, fitView: Boolean = true) {
        selectedCalendar.timeInMillis = millis
        emitRefresh(false, fitView)
    }

    /**
     * Calendar.add carries over into the month and year, so adding 1 to the last day of a month
     * lands on the 1st of the next month. Negative values go back.
     */
    fun addDays(days: Int, fromUser: Boolean, fitView: Boolean = true) {
        selectedCalendar.add(Calendar.DAY_OF_MONTH, days)
        emitRefresh(fromUser, fitView)
    }

    fun clearTime(calendar: Calendar) {
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
    }

    fun getSelectedCopy(): Calendar = (selectedCalendar.clone() as Calendar)

    fun getDayOfMonth(): Int = selectedCalendar.get(Calendar.DAY_OF_MONTH)

    fun getDayOfWeek(): Int = selectedCalendar.get(Calendar.DAY_OF_WEEK)

    fun getDaysSinceMinDate(): Int = DateTimeUtil.daysBetween(minDate, selectedCalendar)

    fun getDayOfMonthIndex(): Int = selectedCalendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Works on a clone. The lenient calendar normalizes the month set one lower, so January
     * becomes December of the previous year. The result is a zero-based week row.
     */
    fun getPrevMonthWeekOffset(): Int {
        val tmp = selectedCalendar.clone() as Calendar
        tmp.set(Calendar.MONTH, tmp.get(Calendar.MONTH) - 1)
        return tmp.get(Calendar.WEEK_OF_MONTH) - 1
    }

    fun getWeekOfMonth(): Int = selectedCalendar.get(Calendar.WEEK_OF_MONTH) - 1

    fun getNextMonthWeekOffset(): Int {
        val tmp = selectedCalendar.clone() as Calendar
        tmp.set(Calendar.MONTH, tmp.get(Calendar.MONTH) + 1)
        return tmp.get(Calendar.WEEK_OF_MONTH) - 1
    }

    fun getMonth(): Int = selectedCalendar.get(Calendar.MONTH)

    fun getChineseMonthName(): String {
        return when (getMonth()) {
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
    }

    fun getEnglishMonthName(): String {
        return when (selectedCalendar.get(Calendar.MONTH)) {
            Calendar.JANUARY -> "Jan.1月"
            Calendar.FEBRUARY -> "Feb.2月"
            Calendar.MARCH -> "Mar.3月"
            Calendar.APRIL -> "Apr.4月"
            Calendar.MAY -> "May.5月"
            Calendar.JUNE -> "Jun.6月"
            Calendar.JULY -> "Jul.7月"
            Calendar.AUGUST -> "Aug.8月"
            Calendar.SEPTEMBER -> "Sept.9月"
            Calendar.OCTOBER -> "Oct.10月"
            Calendar.NOVEMBER -> "Nov.11月"
            Calendar.DECEMBER -> "Dec.12月"
            else -> ""
        }
    }

    fun getSelectedEpochDay(): Long = TimeUtils.dayStartSecondsAt(selectedCalendar.timeInMillis)

    /**
     * Clears the time on a clone, so the selection keeps its hour and minute. The result is the
     * selected day's local midnight in milliseconds.
     */
    fun getSelectedDayStartTime(): Long = (selectedCalendar.clone() as Calendar).apply { clearTime(this) }.timeInMillis

    fun getDaysBetweenRange(): Int = DateTimeUtil.daysBetween(minDate, maxDate)

    fun getWeekOfYear(): Int = selectedCalendar.get(Calendar.WEEK_OF_YEAR)

    fun getYear(): Int = selectedCalendar.get(Calendar.YEAR)

    /**
     * Clears the time first and then steps back one day, which gives the previous day's local
     * midnight in milliseconds.
     */
    fun getPreviousDayStartTime(): Long =
        (selectedCalendar.clone() as Calendar).apply {
            clearTime(this)
            add(Calendar.DAY_OF_MONTH, -1)
        }.timeInMillis

    /**
     * Both sides go through TimeUtils.dayStartSecondsAt, so the current time and the selection are
     * compared in the same unit.
     */
    fun isSelectedToday(): Boolean {
        val today = TimeUtils.dayStartSecondsAt(Calendar.getInstance().timeInMillis)
        return today == getSelectedEpochDay()
    }

    fun emitRefresh(fromUser: Boolean, fitView: Boolean) {
        refreshBus.emit(fromUser to fitView)
    }

    fun observe(lifecycleOwner: LifecycleOwner, cb: (Boolean, Boolean) -> Unit) {
        refreshBus.flow.observeWithLifecycle(lifecycleOwner) { (fromUser, fitView) ->
            cb(fromUser, fitView)
        }
    }
}

/**
 * Maps each refresh to getSelectedEpochDay and drops repeats. A refresh that leaves that value
 * unchanged, such as a time move within the same day, emits nothing.
 */
fun DatelessCalendar.datelessDateFlow(): Flow<Long> = refreshEvents.map {
    getSelectedEpochDay()
}.distinctUntilChanged()
