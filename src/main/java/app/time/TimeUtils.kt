/*
 * Turns a calendar, a millisecond instant, today or tomorrow into the epoch seconds of that day's
 * local midnight, each by zeroing the time fields with clearTimeOfDay and dividing milliseconds by
 * 1000.
 */
package app.time

import java.util.Calendar

object TimeUtils {
    @JvmStatic
    fun dayStartSeconds(calendar: Calendar): Long {
        // Changes the caller's calendar in place.
        clearTimeOfDay(calendar)
        return calendar.timeInMillis / 1000L
    }

    @JvmStatic
    fun dayStartSecondsAt(timeInMs: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMs
        clearTimeOfDay(calendar)
        return calendar.timeInMillis / 1000L
    }

    @JvmStatic
    fun todayStartSeconds(): Long {
        val calendar = Calendar.getInstance()
        clearTimeOfDay(calendar)
        return calendar.timeInMillis / 1000L
    }

    @JvmStatic
    fun tomorrowStartSeconds(): Long {
        val calendar = Calendar.getInstance()
        // Adding the day before clearing lets Calendar roll months over, so Jan 31 gives Feb 1 at
        // midnight.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        clearTimeOfDay(calendar)
        return calendar.timeInMillis / 1000L
    }

    fun clearTimeOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }
}
