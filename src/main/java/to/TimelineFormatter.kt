package to

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar

/**
 * Text of a plan's time range (the "timeline" of the add and edit pages): dates in the device's
 * date format, times in its time format.
 */
object TimelineFormatter {

    fun formatDate(context: Context, calendar: Calendar): String =
        DateFormat.getMediumDateFormat(context).format(calendar.time)

    /**
     * The range [rangeStart, rangeEnd] (seconds) as "date time-time", with the end's date too when
     * it falls on another day. begin and delay (the plan's day and day count) are what the range
     * was picked within.
     */
    fun format(context: Context, begin: Long, delay: Int, rangeStart: Long, rangeEnd: Long): String {
        val time = DateFormat.getTimeFormat(context)
        val start = Calendar.getInstance().apply { timeInMillis = rangeStart * 1000 }
        val end = Calendar.getInstance().apply { timeInMillis = rangeEnd * 1000 }
        val sameDay = start.get(Calendar.YEAR) == end.get(Calendar.YEAR) &&
            start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR)
        val endText = if (sameDay) time.format(end.time) else formatDate(context, end) + " " + time.format(end.time)
        return formatDate(context, start) + " " + time.format(start.time) + "-" + endText
    }
}
