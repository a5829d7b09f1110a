/*
 * Combines ItemFilter checks on MyPet values: and, or and not wrap existing filters, predicateOf
 * wraps a lambda, and the builder helpers run a block on a fresh PetSpecBuilder to get a filter.
 */
package action.material

infix fun ItemFilter.and(other: ItemFilter): ItemFilter = object : ItemFilter {
    override fun matches(candidate: MyPet): Boolean {
        // Short-circuits, so other is never asked once this filter rejects the candidate.
        return this@and.matches(candidate) && other.matches(candidate)
    }
}

infix fun ItemFilter.or(other: ItemFilter): ItemFilter = object : ItemFilter {
    override fun matches(candidate: MyPet): Boolean {
        return this@or.matches(candidate) || other.matches(candidate)
    }
}

inline fun ItemFilter.not(): ItemFilter = object : ItemFilter {
    override fun matches(candidate: MyPet): Boolean {
        return !this@not.matches(candidate)
    }
}

inline fun predicateOf(crossinline predicate: (MyPet) -> Boolean): ItemFilter = object : ItemFilter {
    override fun matches(candidate: MyPet): Boolean {
        return predicate(candidate)
    }
}

fun buildPredicate(block: PetSpecBuilder.() -> ItemFilter): ItemFilter {
    return PetSpecBuilder().block()
}

fun matchesPet(pet: MyPet?, build: PetSpecBuilder.() -> ItemFilter): Boolean {
    // A null pet never matches, and no builder is made for it.
    if (pet == null) {
        return false
    }
    return PetSpecBuilder().build().matches(pet)
}
