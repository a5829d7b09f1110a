/*
 * Implements the checker with ical4j. The parse method turns a frequency name into rule text, and
 * both checks build a Recur back from that text.
 */
package app.timeline

import android.os.Build
import java.time.Instant
import net.fortuna.ical4j.model.Recur
import net.fortuna.ical4j.transform.recurrence.Frequency
import java.time.temporal.ChronoUnit
import androidx.annotation.RequiresApi

class RRuleChecker : InstantWindowChecker {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun isDue(rrule: String, date: Instant): Boolean {
        // The window runs from date to one day later. The result is true only when a generated
        // occurrence equals date exactly.
        return Recur<Instant>(rrule).getDates(date, date.plus(1, ChronoUnit.DAYS))
            .contains(date)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun isInRange(rrule: String, begin: Instant, end: Instant): Boolean {
        // True when the rule yields any occurrence between begin and end.
        return Recur<Instant>(rrule).getDates(begin, end)
            .isNotEmpty()
    }

    override fun parse(freq: String): String {
        // Only DAILY is accepted; any other name throws IllegalArgumentException.
        return when (freq) {
            "DAILY" -> {
                Recur<Instant>(Frequency.DAILY).toString()
            }

            else -> {
                throw IllegalArgumentException()
            }
        }

    }


}
