package app.timeline

import Dt.RecurrenceRule
import Mt.Frequency
import android.os.Build
import dt.TimeConversions
import dt.TimePoint
import java.time.Instant
import java.time.temporal.ChronoUnit
import k.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class DailyRuleSpec(
    override val interval: Int,
    count: Int,
    until: TimePoint?
) : BaseRecurrenceRule(interval, count, until) {
    override fun advance(instant: TimePoint): Boolean {
        val dueDate = TimeConversions.toInstant(instant)
        // This is the same one-day window test as RRuleChecker.isDue.
        return rule.between(dueDate, dueDate.plus(1, ChronoUnit.DAYS)).contains(dueDate)
    }

    /**
     * Built at construction, before any advance call. It takes only interval; count and until are
     * not applied.
     */
    private val rule = RecurrenceRule.Builder<Instant>()
        .frequency(Frequency.DAILY)
        .interval(interval)
        .build()

    override fun toString(): String {
        return rule.toString()
    }
}
