/*
 * Turns epoch-millisecond timestamps into display strings, mostly with Chinese labels, finds the
 * start of today and tomorrow, and turns durations into clock-style or Chinese text. Every
 * formatter is built fresh in each call with the default time zone, so calls share no state and
 * need no order. Weekday names come from the Chinese locale's "E" field and are mapped to longer
 * names. The day-start methods format to a date-only string and parse it back to drop the time of
 * day. The duration methods split a count with integer division by 3600 and 60.
 */
package app.date

import android.annotation.SuppressLint
import app.log.LogUtils
import app.time.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * The output follows the default time zone, so the same timestamp can give a different day on
     * another device.
     */
    fun formatDate(timestamp: Long): String? {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(timestamp))
    }

    fun formatDashDate(timestamp: Long, type: String = "yyyy-MM-dd"): String? {
        return SimpleDateFormat(type).format(Date(timestamp))
    }

    fun formatChineseDate(timestamp: Long, type: String = "yyyy年MM月dd日"): String? {
        return SimpleDateFormat(type).format(Date(timestamp))
    }

    fun formatChineseMonthDay(timestamp: Long, type: String = "MM月dd日"): String? {
        return SimpleDateFormat(type).format(Date(timestamp))
    }

    fun formatMonthDot(timestamp: Long): String? {
        return SimpleDateFormat("MM.dd").format(Date(timestamp))
    }

    fun formatMonthDash(timestamp: Long): String? {
        return SimpleDateFormat("MM-dd").format(Date(timestamp))
    }

    /**
     * Here dd is the calendar day of month, from 01 to 31, and not a count of elapsed days.
     */
    fun formatDayHourMinute(timestamp: Long, type: String = "dd天HH小时mm分钟"): String? {
        return SimpleDateFormat(type).format(Date(timestamp))
    }

    fun formatYear(timestamp: Long): String? {
        return SimpleDateFormat("yyyy").format(Date(timestamp))
    }

    fun formatMonth(timestamp: Long): String? {
        return SimpleDateFormat("MM").format(Date(timestamp))
    }

    fun formatDay(timestamp: Long): String? {
        return SimpleDateFormat("dd").format(Date(timestamp))
    }

    @Throws(ParseException::class)
    fun getTomorrowStartMillis(): Long {
        val todayDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = todayDate
        // Adding one day before clearing the time keeps month and year rollover to Calendar, so 31
        // Dec becomes 1 Jan of the next year.
        calendar.add(Calendar.DATE, 1)
        // AM_PM 0 with HOUR 0 puts the time at midnight, but milliseconds are left as they were.
        calendar[Calendar.AM_PM] = 0
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        val tomorrowMillis = calendar.time.time
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Formatting to a date-only string and parsing it back drops every time field, giving
        // tomorrow at 00:00:00.000 local time.
        val startTime = sdf.format(tomorrowMillis)

        return sdf.parse(startTime).time
    }

    fun formatWithPattern(timestamp: Long, type: String = "yyyy-MM-dd"): String? {
        return SimpleDateFormat(type).format(Date(timestamp))
    }

    @Throws(ParseException::class)
    fun getTodayStartMillis(): Long {
        val todayDate = Date()
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd")
        val startTime = sdf.format(todayDate.time)

        // The parsed date-only string is today at local midnight, so a call at 15:20 returns the
        // millis of 00:00 that day.
        return sdf.parse(startTime).time
    }

    fun minusOneDay(timestamp: Long): Long {
        return timestamp - (60 * 60 * 24)
    }

    fun formatWeekday(timestamp: Long = System.currentTimeMillis()): String {
        val currentDate = formatWithPattern(timestamp, "yyyy年MM月dd日")

        // The Chinese locale gives short names such as 周三 for "E", which the mapping below turns
        // into the 星期 form.
        val date = SimpleDateFormat("E", Locale.CHINA).format(timestamp)

        // The "E" text is formatted in the Chinese locale. Any value other than these Chinese short
        // names falls back to 星期一.
        val currentDateWeek = when (date) {
            "周一" -> "星期一"
            "周二" -> "星期二"
            "周三" -> "星期三"
            "周四" -> "星期四"
            "周五" -> "星期五"
            "周六" -> "星期六"
            "周日" -> "星期天"
            else -> "星期一"
        }

        return "$currentDateWeek"
    }

    fun formatFullDateWithWeekday(timestamp: Long = System.currentTimeMillis()): String {
        val currentDate = formatWithPattern(timestamp, "yyyy年MM月dd日")

        val date = SimpleDateFormat("E", Locale.CHINA).format(timestamp)

        val currentDateWeek = when (date) {
            "周一" -> "星期一"
            "周二" -> "星期二"
            "周三" -> "星期三"
            "周四" -> "星期四"
            "周五" -> "星期五"
            "周六" -> "星期六"
            "周日" -> "星期天"
            else -> "星期一"
        }

        // Date and weekday are joined with two spaces, as in 2024年05月01日  星期三.
        return "$currentDate  $currentDateWeek"
    }

    fun formatMonthDayWithWeekday(timestamp: Long = System.currentTimeMillis()): String {
        val currentDate = formatWithPattern(timestamp, "MM月dd日")

        val date = SimpleDateFormat("E", Locale.CHINA).format(timestamp)

        val currentDateWeek = when (date) {
            "周一" -> "星期一"
            "周二" -> "星期二"
            "周三" -> "星期三"
            "周四" -> "星期四"
            "周五" -> "星期五"
            "周六" -> "星期六"
            "周日" -> "星期天"
            else -> "星期一"
        }

        return "$currentDate  $currentDateWeek"
    }

    /**
     * Takes a count of seconds and pads each part to two digits, so 3725 gives 01:02:05; hours of
     * 100 or more print unpadded.
     */
    fun formatDurationHms(seconds: Int): String {
        var secondTime = seconds

        var returnStrHour = 0
        var returnStrMinute = 0

        if (secondTime >= 3600) {
            returnStrHour = secondTime / 3600

            secondTime %= 3600

            // When less than a minute is left after whole hours, minutes stay 0, so 3630 gives
            // 01:00:30.
            if (secondTime != 0) {
                if (secondTime >= 60) {
                    returnStrMinute = secondTime / 60

                    secondTime %= 60
                }
            }
        } else {
            returnStrMinute = secondTime / 60

            secondTime %= 60
        }

        return "${if (returnStrHour < 10) "0$returnStrHour" else returnStrHour}:${if (returnStrMinute < 10) "0$returnStrMinute" else returnStrMinute}:${if (secondTime < 10) "0$secondTime" else secondTime}"
    }

    /**
     * Takes milliseconds and drops any part below one second, so 1999 ms counts as 1 second.
     */
    fun formatDurationMinSec(milliTime: Long): String {
        var secondTime = milliTime / 1000

        var returnStrHour = 0L
        var returnStrMinute = 0L

        // Because the test is strict, exactly 3600 seconds goes to the else branch and gives
        // 60:00.
        if (secondTime > 3600) {
            returnStrHour = secondTime / 3600

            secondTime %= 3600

            if (secondTime != 0L) {
                if (secondTime >= 60) {
                    returnStrMinute = secondTime / 60

                    secondTime %= 60
                }
            }
        } else {
            returnStrMinute = secondTime / 60

            secondTime %= 60
        }

        // Hours are folded back into minutes, so the result is total minutes and seconds: 3725000
        // ms gives 62:05.
        if (returnStrHour != 0L) returnStrMinute += (returnStrHour * 60)

        return "${if (returnStrMinute < 10) "0$returnStrMinute" else returnStrMinute}:${if (secondTime < 10) "0$secondTime" else secondTime}"
    }

    fun formatHourMinute(timestamp: Long): String? {
        return SimpleDateFormat("HH:mm").format(Date(timestamp))
    }

    fun formatHour(timestamp: Long): String? {
        return SimpleDateFormat("HH").format(Date(timestamp))
    }

    fun formatMinute(timestamp: Long): String? {
        return SimpleDateFormat("mm").format(Date(timestamp))
    }

    fun getWeekDates(): List<Date>? {
        // Date.day counts 0 for Sunday through 6 for Saturday.
        val day = Date().day
        val list = ArrayList<Date>()
        // 返回本周一到周日的日期，周日按第7天算
        val dayOfWeek = if (day == 0) 7 else day
        // On a Wednesday dayOfWeek is 3, so weekStart is the local midnight three days back, the
        // Sunday before this week.
        val weekStart = TimeUtils.todayStartSeconds() * 1000 - dayOfWeek * 86400000
        for (index in 1 until 8) {
            val date = Date()
            // Adding 1 to 7 days to that Sunday gives Monday through Sunday in list order.
            date.time = index * 86400000 + weekStart
            list.add(index - 1, date)
        }
        return list
    }

    fun formatChineseYearMonth(timestamp: Long, type: String = "yyyy年MM月"): String? {
        return SimpleDateFormat(type).format(Date(timestamp))
    }

    /**
     * The input is a count of seconds, and leftover seconds never show in the result.
     */
    fun formatDurationChinese(timestamp: Long): String {
        var hour = 0L
        var minute = 0L
        var second = 0L

        // 不足一小时的秒数
        var modulus = timestamp % 3600

        if (timestamp < 3600) {
            minute = timestamp / 60
            second = timestamp % 60
        } else {
            hour = timestamp / 3600
            // For 3630 the 30 leftover seconds fail the 60 test, so only 1小时 shows.
            if (modulus != 0L && modulus >= 60) {
                minute = modulus / 60
                second = modulus % 60
            }
        }

        LogUtils.logVerboseWithTag("DevTest", "SdfTime.timeConversionHHmm()->" + timestamp + ", " + hour + ":" + minute)

        // A part shows only when it is above zero, so 3725 gives 1小时2分钟 and any value under 60
        // gives an empty string.
        return (if (hour > 0) "$hour" + "小时" else "") + (if (minute > 0) "$minute" + "分钟" else "")
    }
}
