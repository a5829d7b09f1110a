/*
 * Converts mood dates between text patterns and epoch timestamps in the default locale and time
 * zone. Each parse call builds its own SimpleDateFormat. formatDate, formatDateTime and
 * formatWeekdayDate share one Calendar per thread, supplied through ThreadLocalProperty. Units
 * differ by method: some take or return seconds and others milliseconds, so callers must match
 * them.
 */
package mood

import app.calendar.formatCurrent
import app.calendar.formatTime
import app.calendar.getWeekdayName
import com.valmevik.todolist.network.entities.responses.mood.Experience
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日期时间戳转换
 */
object MoodHelper {
    /**
     * Each thread gets its own Calendar on its first read of calendar, and that instance is reused
     * on later reads.
     */
    private val calendarProperty: ThreadLocalProperty<Calendar> = newThreadLocal {
        Calendar.getInstance()
    }
    val calendar: Calendar by calendarProperty

    /**
     * 获取心情日期UnixTime
     */
    fun parseDateToEpochSeconds(date: String?): Long? {
        if (date == null) return null
        val dateTimeFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateTimeFormat.timeZone = TimeZone.getDefault()
        var time: Long
        return try {
            // The result is whole seconds at local midnight of the given day. A null or
            // unparseable date gives null.
            val d = dateTimeFormat.parse(date) ?: return null
            time = d.time
            time / 1000
        } catch (e: Exception) {
            null
        }
    }


    fun parseDateMillis(date: String): Long {
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Unlike parseDateToEpochSeconds, malformed text throws ParseException here. Only a null
        // parse result gives 0.
        val d = dateTimeFormat.parse(date) ?: return 0
        return d.time
    }

    fun parseDateTimeMillis(date: String): Long {
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val d = dateTimeFormat.parse(date) ?: return 0
        return d.time
    }

    fun getExperienceTimeMillis(experience: Experience): Long {
        // An empty recordTime counts as absent, so the date-only text (local midnight) is used
        // instead.
        val realDate = experience.recordTime?.takeIf { it.isNotEmpty() }

        return if (realDate != null) {
            parseDateTimeMillis(realDate)
        } else {
            parseDateMillis(experience.date)
        }
    }

    fun formatDate(timeStampSec: Long): String {
        return calendar.formatTime(timeStampSec, "yyyy-MM-dd")
    }

    fun formatDateTime(timeStampSec: Long): String {
        return calendar.formatTime(timeStampSec, "yyyy-MM-dd HH:mm")
    }

    fun formatDateTimeShort(timeStampSec: Long): String {
        // The input is in seconds, so it is scaled to milliseconds; the output pattern has no
        // year.
        val time = Date(timeStampSec * 1000)
        return SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(time)
    }

    fun parseTimeOffset(time: String?): Long? {
        if (time == null) return null
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val format2 = SimpleDateFormat("HH:mm", Locale.getDefault())
        return try {
            val start = format.parse(time)
            val end = format2.parse("00:00")
            // Both strings parse on the same base day and in the same zone, so the difference is
            // the milliseconds since midnight. For example, "01:30" gives 5400000.
            start.time - end.time
        } catch (e: ParseException) {
            null
        }
    }

    fun formatWeekdayDate(utcTimeMillis: Long): String {
        // This sets the time on this thread's shared calendar, and that value stays on the
        // calendar after the call returns.
        calendar.timeInMillis = utcTimeMillis
        val date = calendar.formatCurrent("MM月dd日")
        val weekday = calendar.getWeekdayName()
        return "$date 星期$weekday"
    }
}
