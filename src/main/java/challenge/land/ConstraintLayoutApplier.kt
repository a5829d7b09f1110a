package challenge.land

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

// Helper class responsible for applying constraint state
class ConstraintLayoutApplier(
    private val effect: Channel<ConstraintSet>,
    private val viewModel: ConstraintSet,
) : () -> Unit {

    /**
     * Each call sends the same viewModel instance held since construction.
     */
    fun applyState() {

        // Offer the constraint set to the channel
        effect.trySend(viewModel)
    }

    override fun invoke() {

        applyState()
    }
}
