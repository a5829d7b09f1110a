/*
 * Builds a semantics lambda that attaches the given DesignInfoProvider, imported here as
 * MotionMeasurer, to a node's semantics through the designInfoProvider property.
 */
package challenge.land

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

/**
 * Semantics block that applies the given state to the semantics receiver
 */
class SemanticsBlock(
    private val state: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setLandingPageSelfPromotionInfoSemantics(semantics, state)
    }

    private fun setLandingPageSelfPromotionInfoSemantics(
        semantics: SemanticsPropertyReceiver,
        state: MotionMeasurer,
    ) {
        // Assigns the same provider on every invocation, so applying the block again sets the same
        // value.
        semantics.designInfoProvider = state
    }
}
