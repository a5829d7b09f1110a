/*
 * Returns the opposite of the wrapped specification's answer for each value.
 */
package specification

data class NotSpecification<T>(
    val inner: Specification<T>,
) : LogicalSpecification<T> {

    override fun isSatisfiedBy(value: T): Boolean {
        return !inner.isSatisfiedBy(value)
    }

}
