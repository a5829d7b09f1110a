package challenge.land

import A2.T_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsTagApplier(private val tag: T_2) :
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Runs as a semantics block and passes both the receiver and the tag to d0_2.l.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        d0_2.l(receiver, tag)
    }
}
