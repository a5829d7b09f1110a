package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.X_2
import A2.d0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that passes each receiver and layoutTag to d0_2.l.
 */
internal class MotionLayoutSemanticsLambda(
    private val layoutTag: X_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        d0_2.l(semantics, layoutTag)
    }
}
