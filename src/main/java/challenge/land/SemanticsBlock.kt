package challenge.land

import A2.X_2
import A2.d0_2
import d2.y_2

/**
 * Semantics block that applies the given state to the semantics receiver
 */
class SemanticsBlock(
    private val state: X_2,
) : (y_2) -> Unit {

    /**
     * Every invocation applies the state captured at construction; build a new block to apply
     * different state.
     */
    override fun invoke(semantics: y_2) {
        setLandingPageSelfPromotionInfoSemantics(semantics, state)
    }

    private fun setLandingPageSelfPromotionInfoSemantics(
        semantics: y_2,
        state: X_2,
    ) {
        d0_2.l(semantics, state)
    }
}
