package contribution

import A2.T_2
import A2.d0_2
import d2.y_2

/** Hands [constraintSet] to the semantics receiver via d0_2.l. */
internal class SemanticsApplier(
    private val constraintSet: T_2
) : (y_2) -> kotlin.Unit {
    /**
     * The inferred return type comes from d0_2.l and must be Unit to match the override.
     */
    override operator fun invoke(semantics: y_2) = d0_2.l(semantics, constraintSet)
}
