package challenge.land

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MotionSemanticsApplier(private val state: X_2) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // All semantics come from d0_2.l given the held state; nothing added here.
        d0_2.l(semantics, state)
    }
}
