/*
 * Accepts a value only if both left and right accept it; right is skipped once left fails.
 */
package specification

data class AndSpecification<T>(
    val left: Specification<T>,
    val right: Specification<T>,
) : LogicalSpecification<T> {

    override fun isSatisfiedBy(value: T): Boolean {
        return left.isSatisfiedBy(value) && right.isSatisfiedBy(value)
    }

}
