package challenge.land.ui

import androidx.constraintlayout.compose.MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

@Suppress("NOTHING_TO_INLINE")
internal class MotionLayoutSemanticsBinderLate(private val measurer: MotionMeasurer) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call passes the same stored measurer along with the receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
