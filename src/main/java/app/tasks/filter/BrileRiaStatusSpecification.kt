/*
 * Matches tasks whose status equals the given status.
 */
package app.tasks.filter

data class BrileRiaStatusSpecification(val status: TaskStatus) : DailyTipLoader {
    override fun isSatisfiedBy(candidate: BrileRia): Boolean = candidate.status == status
}
