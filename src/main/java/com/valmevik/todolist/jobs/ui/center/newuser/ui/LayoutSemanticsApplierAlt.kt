package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.X_2
import A2.l
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds motionState and hands it, with each receiver, to l.
 */
internal class LayoutSemanticsApplierAlt(
    private val motionState: X_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        l(semantics, motionState)
    }
}
