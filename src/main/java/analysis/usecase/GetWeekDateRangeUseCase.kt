/*
 * Computes the seven-day range of day-start times for the week that holds a given time.
 */
package analysis.usecase

import app.calendar.clearTime
import app.calendar.getDayOfWeek
import app.common.UseCase
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetWeekDateRangeUseCase @Inject constructor() : UseCase<Long, LongProgression>() {

  override suspend fun execute(param: Long): LongProgression {
    return calculateWeekRange(param)
  }

  private fun calculateWeekRange(time: Long): LongProgression {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    calendar.clearTime()
    // Steps back (getDayOfWeek() + 5) % 7 days, which is 0 to 6 for a non-negative value: a value
    // of 4 steps back 2 days, and a value of 2 steps back 0.
    calendar.add(Calendar.DATE, -((calendar.getDayOfWeek() + 5) % 7))
    val start = calendar.timeInMillis
    calendar.add(Calendar.DATE, 7)
    calendar.add(Calendar.DATE, -1)
    val end = calendar.timeInMillis
    return start.rangeTo(end) step TimeUnit.DAYS.toMillis(1)
  }
}
