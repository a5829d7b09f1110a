/*
 * Kotlin-only helpers, hidden from Java by @JvmSynthetic, that build the logical specifications,
 * check nullable values and turn lambdas into specifications.
 */
package specification

@JvmSynthetic
fun <T> allOf(vararg specifications: Specification<T>): Specification<T> {
    // Calling allOf with no arguments gives an empty conjunction, which accepts every value.
    return ConjunctionSpecification(specifications.asList())
}

@JvmSynthetic
infix fun <T> Specification<T>.and(other: Specification<T>): Specification<T> {
    return AndSpecification(this, other)
}

@JvmSynthetic
fun <T> anyOf(vararg specifications: Specification<T>): Specification<T> {
    return DisjunctionSpecification(specifications.asList())
}

@JvmSynthetic
fun <T> Specification<T>.not(): Specification<T> {
    return NotSpecification(this)
}

@JvmSynthetic
infix fun <T> Specification<T>.or(other: Specification<T>): Specification<T> {
    return OrSpecification(this, other)
}

@JvmSynthetic
fun <T> T?.satisfies(spec: () -> Specification<T>): Boolean {
    // A null receiver returns false without calling spec, so the specification is never built for
    // null.
    this ?: return false
    return spec().isSatisfiedBy(this)
}

@JvmSynthetic
inline fun <T> fromPredicate(crossinline predicate: (T) -> Boolean): Specification<T> {
    return object : Specification<T> {
        override fun isSatisfiedBy(value: T): Boolean {
            return predicate(value)
        }

    }
}
