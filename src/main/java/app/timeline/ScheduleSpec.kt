/*
 * Schedule data: start, zone, offset and the ReadableCounter rule that ScheduleEvaluator checks.
 */
package app.timeline

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset

class ScheduleSpec(
    val dtStart: Instant,
    val timezone: TimeZone,
    val utcOffset: UtcOffset,
    val rrule: ReadableCounter
)
