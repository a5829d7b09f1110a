package app.vip.dialog

import androidx.constraintlayout.compose.MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsLambda(private val provider: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Keeps no state; each receiver gets the same provider.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = provider
    }
}
