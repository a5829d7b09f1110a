/*
 * Semantics block that attaches the captured design-info object to the semantics of each node it
 * is applied to.
 */
package app.subscription

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

class MotionSemanticsLambda(
        private val semanticsInfo: MotionMeasurer
        ) : (SemanticsPropertyReceiver) -> Unit {
            /**
             * Applies the captured semanticsInfo to each receiver through designInfoProvider.
             */
            override fun invoke(semantics: SemanticsPropertyReceiver) {
                // The assignment goes through the designInfoProvider extension property imported
                // from ui.constraint, not a receiver member.
                semantics.designInfoProvider = semanticsInfo
            }
        }
