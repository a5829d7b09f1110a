/*
 * Counter with no interval whose mark is until. ICalendarRuleEvaluator treats it as reached at any
 * instant.
 */
package app.timeline

import kotlinx.datetime.Instant

data class CustomRecurrenceRule(
    override val count: Int,
    val until: Instant?,
) : ReadableCounter {
    override val mark: Instant?
        get() = until

}
