/*
 * Sealed read-only counter. ICalendarRuleEvaluator branches on its implementations,
 * DailyRecurrenceRule and CustomRecurrenceRule.
 */
package app.timeline

import kotlinx.datetime.Instant

sealed interface ReadableCounter {
    val mark: Instant?
    val count: Int
}
