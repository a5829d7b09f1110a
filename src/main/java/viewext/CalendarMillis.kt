package viewext

import java.util.Calendar

/**
 * Times of day as milliseconds since the start of the calendar's day.
 */
object CalendarMillis {

    /** Epoch milliseconds of 00:00:00.000 on the day of [calendar] (its time zone). */
    fun startOfDay(calendar: Calendar): Long {
        val start = calendar.clone() as Calendar
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        return start.timeInMillis
    }

    /** Milliseconds from the start of the day of [calendar] to its time, e.g. 09:30 gives 34200000. */
    fun millis(calendar: Calendar): Long = calendar.timeInMillis - startOfDay(calendar)
}
