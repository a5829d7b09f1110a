package challenge.land.ui

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class ConstraintSemanticsSetter(
    val measurer: MotionMeasurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Hands the receiver and measurer to designInfoProvider; nothing else happens here.
     */
    public override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
        return Unit
    }
}
