/*
 * Matches tasks whose title equals the given value exactly, case included.
 */
package app.tasks.filter

data class BrileRiaTitleSpecification(val value: String) : DailyTipLoader {
    override fun isSatisfiedBy(candidate: BrileRia): Boolean = candidate.title == value
}
