package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

// Semantics block for constraint layout semantics tree
class ConstraintLayoutSemantics(
    private val mapper: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Acts as a semantics block, handing the receiver and mapper to designInfoProvider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {

        semantics.designInfoProvider = mapper
    }
}
