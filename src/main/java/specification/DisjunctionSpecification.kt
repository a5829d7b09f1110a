/*
 * Accepts a value if any listed specification does; an empty list accepts nothing.
 */
package specification

data class DisjunctionSpecification<T>(
    val specifications: List<Specification<T>>,
) : LogicalSpecification<T> {

    override fun isSatisfiedBy(value: T): Boolean {
        return specifications.any {
            it.isSatisfiedBy(value)
        }
    }

}
