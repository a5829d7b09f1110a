package app.newuser

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class MotionLayoutSemanticsSetter(
    private val ref: X_2,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The ref is fixed at construction and reused on each invocation.
        d0_2.l(semantics, ref)
    }
}
