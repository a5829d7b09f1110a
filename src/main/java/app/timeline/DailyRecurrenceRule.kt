/*
 * Daily rule as a CappedCounter. Its mark exposes until and its capacity exposes interval, so
 * evaluators can read both generically.
 */
package app.timeline

import kotlinx.datetime.Instant

data class DailyRecurrenceRule(
    val interval: Int,
    override val count: Int,
    val until: Instant?
) :
    CappedCounter {
    override val mark: Instant?
        get() = until

    override val capacity: Int
        get() = interval
}
