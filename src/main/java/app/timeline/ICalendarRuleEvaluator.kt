package app.timeline

import dt.TimeConversions
import dt.TimePoint

class ICalendarRuleEvaluator(private val iCalendar: InstantWindowChecker) : CounterRules {


    override fun isReached(rrule: ReadableCounter, date: TimePoint): Boolean {
        // No else branch is needed because ReadableCounter is sealed.
        return when (rrule) {
            is DailyRecurrenceRule -> {
                // This is a plain DAILY rule, so the given rule's interval, count and until are
                // not used.
                return iCalendar.isDue(iCalendar.parse("DAILY"), TimeConversions.toInstant(date))
            }

            is CustomRecurrenceRule -> {
                // Custom rules count as reached at every date.
                return true
            }
        }
    }

    override fun isReachedBetween(rrule: ReadableCounter, begin: TimePoint, end: TimePoint): Boolean {
        TODO("Not yet implemented")
    }
}
