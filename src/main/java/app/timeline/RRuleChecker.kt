package app.timeline

import Dt.RecurrenceRule
import Mt.Frequency
import android.os.Build
import java.time.Instant
import java.time.temporal.ChronoUnit
import k.RequiresApi

class RRuleChecker : InstantWindowChecker {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun isDue(rrule: String, date: Instant): Boolean {
        // Expands the one-day window starting at date and matches only if date itself is an
        // occurrence. For example, 09:00 matches only when the rule fires exactly at 09:00.
        return RecurrenceRule<Instant>(rrule).between(date, date.plus(1, ChronoUnit.DAYS))
            .contains(date)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun isInRange(rrule: String, begin: Instant, end: Instant): Boolean {
        return RecurrenceRule<Instant>(rrule).between(begin, end)
            .contains(begin)
    }

    override fun parse(freq: String): String {
        return when (freq) {
            "DAILY" -> {
                RecurrenceRule<Instant>(Frequency.DAILY).toString()
            }

            else -> {
                // Any frequency name other than DAILY throws.
                throw IllegalArgumentException()
            }
        }

    }


}
