package challenge.land

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MotionSemanticsApplier3(
    private val provider: X_2
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Implementing the function type lets this be passed as a semantics block.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        d0_2.l(semantics, provider)
    }
}
