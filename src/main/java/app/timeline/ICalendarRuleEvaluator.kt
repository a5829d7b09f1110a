/*
 * Maps each ReadableCounter subtype to a yes or no answer, handing daily rules to an
 * InstantWindowChecker.
 */
package app.timeline

import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

class ICalendarRuleEvaluator(private val iCalendar: InstantWindowChecker) : CounterRules {


    override fun isReached(rrule: ReadableCounter, date: Instant): Boolean {
        // The when covers the sealed hierarchy exactly. Adding a ReadableCounter subtype stops
        // compilation here until it gets a branch.
        return when (rrule) {
            is DailyRecurrenceRule -> {
                // Only the DAILY frequency reaches the checker; the rule's interval, count and
                // until are not passed.
                return iCalendar.isDue(iCalendar.parse("DAILY"), date.toJavaInstant())
            }

            is CustomRecurrenceRule -> {
                return true
            }
        }
    }

    override fun isReachedBetween(rrule: ReadableCounter, begin: Instant, end: Instant): Boolean {
        TODO("Not yet implemented")
    }
}
