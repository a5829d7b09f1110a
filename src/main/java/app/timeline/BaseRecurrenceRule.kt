package app.timeline

import dt.TimePoint

open class BaseRecurrenceRule(
    open val interval: Int,
    override val count: Int,
    val until: TimePoint?
) : MarkedCounter {
    override val mark: TimePoint?
        get() = until

    /**
     * This default never matches; DailyRuleSpec overrides it.
     */
    override fun advance(instant: TimePoint): Boolean {
        return false
    }
}
