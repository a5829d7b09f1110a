package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class SemanticsTagApplier(private val tag: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Runs as a semantics block and passes both the receiver and the tag to designInfoProvider.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = tag
    }
}
