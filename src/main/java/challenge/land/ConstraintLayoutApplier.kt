package challenge.land

import A2.s_2
import Qs.l_2

// Helper class responsible for applying constraint state
class ConstraintLayoutApplier(
    private val effect: l_2<s_2>,
    private val viewModel: s_2,
) : () -> Unit {

    /**
     * Each call sends the same viewModel instance held since construction.
     */
    fun applyState() {

        // Offer the constraint set to the channel
        effect.k(viewModel)
    }

    override fun invoke() {

        applyState()
    }
}
