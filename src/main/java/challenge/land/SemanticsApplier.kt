package challenge.land

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsApplier(private val state: X_2) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Delegates entirely to d0_2.l with the held state, adding nothing itself.
        d0_2.l(semantics, state)
    }
}
