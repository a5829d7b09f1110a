/*
 * Semantics block that attaches a captured design-info object to the semantics of whichever node
 * it is applied to.
 */
package app.subscription

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class MotionLayoutSemanticsLambda(
private val semanticsInfo: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Applies the captured semanticsInfo to each receiver through designInfoProvider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // designInfoProvider is the extension property imported from ui.constraint, not a member
        // of the receiver.
        semantics.designInfoProvider = semanticsInfo
    }
}
