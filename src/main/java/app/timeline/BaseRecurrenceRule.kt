/*
 * Base counter whose mark mirrors until. Its advance returns false, so subclasses such as
 * DailyRuleSpec supply the real check.
 */
package app.timeline

import kotlinx.datetime.Instant

open class BaseRecurrenceRule(
    open val interval: Int,
    override val count: Int,
    val until: Instant?
) : MarkedCounter {
    override val mark: Instant?
        get() = until

    override fun advance(instant: Instant): Boolean {
        return false
    }
}
