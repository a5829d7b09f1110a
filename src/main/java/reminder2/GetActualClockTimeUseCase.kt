/*
 * Returns the millis for the hour and minute taken from one timestamp, placed on the day of
 * another timestamp, in the default time zone.
 */
package reminder2

import app.calendar.clearTime
import app.calendar.hourOfDay
import app.calendar.minute
import app.common.SyncUseCase
import java.util.Calendar
import javax.inject.Inject

@Deprecated("use ReminderHelper.getActualClockTimeList")
class GetActualClockTimeUseCase @Inject constructor() :
    SyncUseCase<GetActualClockTimeUseCase.ActualClockTimeParams, Long>() {

    override fun execute(parameter: ActualClockTimeParams): Long {
        val c = Calendar.getInstance()

        // Hour and minute come from timeOfDayMillis and are moved onto the day of dateMillis
        c.timeInMillis = parameter.timeOfDayMillis
        val hour = c.hourOfDay
        val min = c.minute

        // Seconds and milliseconds of timeOfDayMillis are not carried over; with 08:30:45 as the
        // time and any day as the date, the result is that day at 08:30.
        c.timeInMillis = parameter.dateMillis
        c.clearTime()
        c.hourOfDay = hour
        c.minute = min

        return c.timeInMillis
    }

    class ActualClockTimeParams(
        val timeOfDayMillis: Long, val dateMillis: Long
    )
}
