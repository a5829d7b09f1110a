package challenge.land.ui

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MotionLayoutSemanticsSetter(
    private val state: X_2
) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Forwards the semantics receiver and the stored state to d0_2.l.
     */
    override fun invoke(it: SemanticsPropertyReceiver) {
        d0_2.l(it, state)
    }
}
