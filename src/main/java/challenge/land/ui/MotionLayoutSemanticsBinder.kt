package challenge.land.ui

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("NOTHING_TO_INLINE")
internal class MotionLayoutSemanticsBinder(private val measurer: X_2) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call passes the same stored measurer along with the receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = d0_2.l(receiver, measurer)
}
