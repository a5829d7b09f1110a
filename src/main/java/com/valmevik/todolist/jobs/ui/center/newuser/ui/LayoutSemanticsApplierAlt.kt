/*
 * Semantics lambda that attaches a fixed design info provider, imported here as MotionMeasurer, to
 * the node it configures.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

internal class LayoutSemanticsApplierAlt(
    private val motionState: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same provider instance is set on every invocation.
        semantics.designInfoProvider = motionState
    }
}
