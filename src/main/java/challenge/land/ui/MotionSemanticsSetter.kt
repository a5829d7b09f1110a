package challenge.land.ui

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MotionSemanticsSetter(
    val measurer: X_2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Hands the receiver and measurer to d0_2.l; nothing else happens here.
     */
    public override fun invoke(semantics: SemanticsPropertyReceiver) {
        d0_2.l(semantics, measurer)
        return Unit
    }
}
