/*
 * Accepts a value only if every listed specification does; an empty list accepts everything.
 */
package specification

data class ConjunctionSpecification<T>(
    val specifications: List<Specification<T>>,
) : LogicalSpecification<T> {

    override fun isSatisfiedBy(value: T): Boolean {
        return specifications.all {
            it.isSatisfiedBy(value)
        }
    }

}
