package app.timeline

import dt.TimePoint

interface CounterRules {
    /**
     * ICalendarRuleEvaluator checks the one-day window starting at date.
     */
    fun isReached(rrule: ReadableCounter, date: TimePoint): Boolean
    fun isReachedBetween(rrule: ReadableCounter, begin: TimePoint, end: TimePoint): Boolean
}
