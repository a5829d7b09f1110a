package app.timeline

import dt.TimePoint

/**
 * 通过定点比较来判断计数器
 */
interface MarkedCounter {
    val mark: TimePoint?
    val count: Int
    /**
     * Whether instant is an occurrence; BaseRecurrenceRule always answers false.
     */
    fun advance(instant: TimePoint): Boolean
}
