/*
 * Builds a progression of timestamps for the days of the current month, starting from the first
 * day with time cleared and stepping one day in milliseconds.
 */
package analysis.usecase

import app.calendar.clearTime
import app.calendar.setDate
import app.common.UseCase
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MonthRangeUseCase @Inject constructor() : UseCase<Long, LongProgression>() {
    // Days of the current month, one step per day
    override suspend fun execute(parameter: Long): LongProgression = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
        clearTime()
        setDate(1)
    }.run {
        timeInMillis.let { start ->
            add(Calendar.MONTH, 1)
            // Starting from the 1st, adding a month and then removing a day lands on the month's
            // last day, e.g. Feb 1 → Mar 1 → Feb 28 in a non-leap year.
            add(Calendar.DAY_OF_MONTH, -1)
            LongRange(start, timeInMillis)
        }
    }.step(TimeUnit.DAYS.toMillis(1))
}
