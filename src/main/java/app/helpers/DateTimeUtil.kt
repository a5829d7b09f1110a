package app.helpers

import android.os.Build
import app.ui.TodolistCalendar
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs


/**
 * 时间相关工具类
 */
object DateTimeUtil {
    const val SECONDS_PER_DAY: Int = 60 * 60 * 24
    /**
     * 86,400,000 ms, which still fits in Int.
     */
    const val MILLIS_PER_DAY: Int = 1000 * SECONDS_PER_DAY
    const val MILLIS_PER_SECOND: Int = 1000

    /**
     * 格式化时间
     */
    fun formatDateTime(epochSeconds: Long): String {
        // The formatter uses the default time zone, and three spaces separate the date from the
        // time.
        val formatter = SimpleDateFormat("yyyy.MM.dd   HH:mm", Locale.US)
        // Seconds are widened to milliseconds as Long, so large values do not overflow Int.
        val date = Date(epochSeconds * MILLIS_PER_SECOND)
        return formatter.format(date)
    }

    /**
     * 格式化分钟和秒数(01:38)
     */
    fun formatMinSec(elapseSeconds: Int): String {
        val seconds = elapseSeconds % 60
        // Minutes are not wrapped at 60: 98 gives 01:38 and 3700 gives 61:40.
        val minutes = (elapseSeconds - seconds) / 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * 格式化时分秒数
     */
    fun formatHms(elapseSeconds: Int): String {
        val seconds = elapseSeconds % 60
        // For 3725 s, 5 s remain and 62 minutes split into 1 hour and 2 minutes, giving 01:02:05.
        var leftMinutes = elapseSeconds / 60
        val minutes = leftMinutes % 60
        val hours = leftMinutes / 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Splits the count into days, hours and minutes and drops leftover seconds; 90061 gives 1 day,
     * and the remaining 3661 s give 1 hour and 1 minute.
     */
    fun formatDurationZh(elapseSeconds: Int): String {
        val days = elapseSeconds / SECONDS_PER_DAY
        val leftSeconds = elapseSeconds % SECONDS_PER_DAY
        val hours = leftSeconds / (60 * 60)
        val minutes = leftSeconds % (60 * 60) / 60
        return String.format(Locale.US, "%02d天%02d小时%02d分钟", days, hours, minutes)
    }

    /**
     * 格式化日期(07.05)月.日
     */
    fun formatMonthDay(epochSeconds: Long): String {
        val formatter = SimpleDateFormat("MM.dd", Locale.US)
        val date = Date(epochSeconds * MILLIS_PER_SECOND)
        return formatter.format(date)
    }

    /**
     * 格式化时间(13:03)
     */
    fun formatHourMinute(epochSeconds: Long): String {
        val formatter = SimpleDateFormat("HH:mm", Locale.US)
        val date = Date(epochSeconds * MILLIS_PER_SECOND)
        return formatter.format(date)
    }

    /**
     * 当前calendar 默认时区
     */
    fun currentCalendar(): Calendar =
            TodolistCalendar.currentCalendar.apply { timeInMillis = Calendar.getInstance().timeInMillis }

    /**
     * 获取两个Calendar之间相隔的天数
     */
    fun daysBetween(date1: Calendar, date2: Calendar): Int {
        // Adding the zone offset turns each instant into local wall-clock time expressed as UTC
        // millis, so truncating in a UTC calendar below cuts at local midnight.
        var date1Millis: Long = date1.timeInMillis + date1.timeZone.getOffset(date1.timeInMillis)
        var date2Millis: Long = date2.timeInMillis + date2.timeZone.getOffset(date2.timeInMillis)

        date1Millis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            timeInMillis = date1Millis
            clearTimeOfDay(this)
            timeInMillis
        }
        date2Millis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            timeInMillis = date2Millis
            clearTimeOfDay(this)
            timeInMillis
        }
        // The result is never negative; local 23:30 on one day and 00:30 on the next truncate to
        // consecutive midnights, giving 1.
        val dayDiff: Long = (abs(date1Millis - date2Millis) / MILLIS_PER_DAY)
        return dayDiff.toInt()
    }

    /**
     * 获取两个毫秒数之间的天数
     */
    fun daysBetweenMillis(millis1: Long, millis2: Long): Int {
        // Both branches count complete days rather than midnights crossed, so 23:30 to 00:30 the
        // next day gives 0; on API 26+ the result is signed and negative when millis2 precedes
        // millis1, while below API 26 it is absolute.
        val dayDiff: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val zoneId = TimeZone.getDefault().toZoneId()
            val timeDate1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis1), zoneId)
            val timeDate2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis2), zoneId)
            ChronoUnit.DAYS.between(timeDate1, timeDate2)
        } else {
            (abs(millis1 - millis2) / MILLIS_PER_DAY)
        }
        return dayDiff.toInt()
    }

    /**
     * 某天当天00:00的秒数
     */
    fun toEpochSeconds(calendar: Calendar): Long {
        // Mutates the given calendar: its time fields are zeroed in its own time zone before the
        // value is read.
        clearTimeOfDay(calendar)
        return calendar.timeInMillis / MILLIS_PER_SECOND
    }

    /**
     * 现在的秒数(毫秒数 / 1000)
     */
    fun nowEpochSeconds(): Long {
        return System.currentTimeMillis() / MILLIS_PER_SECOND
    }

    /**
     * 获取当天00:00的秒数
     */
    fun startOfDayEpochSeconds(millis: Long): Long {
        return TodolistCalendar.currentCalendar.apply { timeInMillis = millis }.run {
            clearTimeOfDay(this)
            timeInMillis
        } / MILLIS_PER_SECOND
    }

    /**
     * 传入的 hour:minute 对应的是今天的时间
     * 对应的时间戳(单位秒)
     */
    fun epochSecondsAtToday(hour: Int, minute: Int): Long {
        // Takes today in that calendar's zone, zeroes it, then sets the hour and minute, so
        // seconds are 0; with Calendar's default lenient mode, hour 25 rolls over to 01:00 the
        // next day.
        return currentCalendar().also {
            clearTimeOfDay(it)
            it.set(Calendar.HOUR_OF_DAY, hour)
            it.set(Calendar.MINUTE, minute)
        }.timeInMillis / MILLIS_PER_SECOND
    }

    /**
     * 清除小时，分钟，秒 的数值
     */
    private fun clearTimeOfDay(instance: Calendar) {
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
    }

    /**
     * 获取 今天00:00 默认时区的秒数
     */
    fun todayStartSeconds(): Long {
        // The current instant is copied in first, because toEpochSeconds truncates whatever time
        // the calendar already holds.
        return TodolistCalendar.currentCalendar
            .apply { timeInMillis = Calendar.getInstance().timeInMillis }
            .run { toEpochSeconds(this) }
    }

    /**
     * 获取 明天00:00 默认时区的秒数
     */
    fun tomorrowStartSeconds(): Long {
        return TodolistCalendar.currentCalendar
            .apply {
                // Adding one DATE on a default calendar rolls over month and year ends; only its
                // instant is then copied into currentCalendar for truncation.
                Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                }.also {
                    timeInMillis = it.timeInMillis
                }
            }
            .run { toEpochSeconds(this) }
    }

    /**
     * 获取 昨天00:00 默认时区的秒数
     */
    fun yesterdayStartSeconds(): Long {
        return TodolistCalendar.currentCalendar
            .apply {
                // Same steps as tomorrowStartSeconds, one day back.
                Calendar.getInstance().apply {
                    add(Calendar.DATE, -1)
                }.also {
                    timeInMillis = it.timeInMillis
                }
            }
            .run { toEpochSeconds(this) }
    }

    /**
     * 两个日期是否是同一天
     */
    fun isSameDay(date1: Long, date2: Long): Boolean {
        // Both values go to startOfDayEpochSeconds, so they are read as milliseconds, not seconds;
        // equal truncated midnights mean the same local day.
        val diff = startOfDayEpochSeconds(date1) - startOfDayEpochSeconds(date2)
        return diff == 0L
    }
}
