/*
 * Invocable that queues one fixed ConstraintSet on a channel without suspending the caller.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetApplier(
    private val scope: Channel<ConstraintSet>,
    private val state: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        applyState()
    }

    private fun applyState() {
        // trySend does not suspend, and its result is ignored, so a request the channel refuses is
        // dropped.
        scope.trySend(state)
    }
}
