package app.timeline

import dt.TimePoint
import dt.UtcOffset
import dt.Zone

/**
 * ReadableCounter is sealed, so rrule can only be a Daily or Custom rule.
 */
class ScheduleSpec(
    val dtStart: TimePoint,
    val timezone: Zone,
    val utcOffset: UtcOffset,
    val rrule: ReadableCounter
)
