/*
 * Daily rule that tests instants against an ical4j Recur built from the interval alone. Count and
 * until reach only the base class, so they don't affect advance.
 */
package app.timeline

import android.os.Build
import kotlinx.datetime.toJavaInstant
import java.time.Instant
import net.fortuna.ical4j.model.Recur
import net.fortuna.ical4j.transform.recurrence.Frequency
import java.time.temporal.ChronoUnit
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class DailyRuleSpec(
    override val interval: Int,
    count: Int,
    until: kotlinx.datetime.Instant?
) : BaseRecurrenceRule(interval, count, until) {
    /**
     * Converts to java.time and asks for occurrences from the instant to one day later. It returns
     * true only if one of them equals the instant exactly.
     */
    override fun advance(instant: kotlinx.datetime.Instant): Boolean {
        val dueDate = instant.toJavaInstant()
        return rule.getDates(dueDate, dueDate.plus(1, ChronoUnit.DAYS)).contains(dueDate)
    }

    /**
     * This is initialized during construction, after the base constructor has run, so the base
     * constructor must not call advance.
     */
    private val rule = Recur.Builder<Instant>()
        .frequency(Frequency.DAILY)
        .interval(interval)
        .build()

    override fun toString(): String {
        return rule.toString()
    }
}
