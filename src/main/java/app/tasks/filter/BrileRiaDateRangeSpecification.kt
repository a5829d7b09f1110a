/*
 * Matches tasks dated from begin to end, both ends included; if begin is after end, nothing
 * matches.
 */
package app.tasks.filter

import kotlinx.datetime.LocalDate

data class BrileRiaDateRangeSpecification(val begin: LocalDate, val end: LocalDate) : DailyTipLoader {
    override fun isSatisfiedBy(candidate: BrileRia): Boolean = candidate.date in begin..end
}
