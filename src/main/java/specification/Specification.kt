package specification

/** A rule a value satisfies or not. */
interface Specification<T> {
    fun isSatisfiedBy(value: T): Boolean
}

/** A specification made of others (and, or, not, all of, any of). */
interface LogicalSpecification<T> : Specification<T>

/** Writes a specification as text and reads it back. */
interface SpecificationFormatter<T, S : Specification<T>> {
    fun format(value: S): String

    fun parse(input: String): S
}
