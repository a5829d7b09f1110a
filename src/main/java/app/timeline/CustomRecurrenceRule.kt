package app.timeline

import dt.TimePoint

/**
 * It has no interval; ICalendarRuleEvaluator treats it as reached at any date.
 */
data class CustomRecurrenceRule(
    override val count: Int,
    val until: TimePoint?,
) : ReadableCounter {
    override val mark: TimePoint?
        get() = until

}
