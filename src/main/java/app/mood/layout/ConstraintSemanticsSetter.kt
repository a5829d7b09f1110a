/*
 * Semantics block that sets the receiver's designInfoProvider to the mapper it was built with,
 * each time it is invoked.
 */
package app.mood.layout

import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class ConstraintSemanticsSetter(
    private val mapper: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = mapper
    }
}
