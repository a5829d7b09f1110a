/*
 * Stores a design info provider and assigns it to the designInfoProvider property each time it
 * runs as a semantics block.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

/**
 * 语义设置器
 */
class SemanticsSetter(
    private val state: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Overwrites any provider that was set before on this receiver.
        semantics.designInfoProvider = state
    }
}
