package app.newuser

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class MotionLayoutSemanticsApplier(
    private val ref: X_2,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Each semantics pass forwards the receiver together with the constructor's ref.
        d0_2.l(semantics, ref)
    }
}
