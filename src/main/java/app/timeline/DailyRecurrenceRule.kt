package app.timeline

import dt.TimePoint

data class DailyRecurrenceRule(
    val interval: Int,
    override val count: Int,
    val until: TimePoint?
) :
    CappedCounter {
    override val mark: TimePoint?
        get() = until

    /**
     * Mirrors interval; count is exposed separately.
     */
    override val capacity: Int
        get() = interval
}
