package contribution

import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

/** Hands [constraintSet] to the semantics receiver via designInfoProvider. */
internal class SemanticsApplier(
    private val constraintSet: Measurer
) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    /**
     * The inferred return type comes from designInfoProvider and must be Unit to match the override.
     */
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = constraintSet
    }
}
