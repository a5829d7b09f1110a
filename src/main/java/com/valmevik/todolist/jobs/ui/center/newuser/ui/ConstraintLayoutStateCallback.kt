/*
 * Builds a callback that, when invoked, offers the given constraint set to the channel without
 * suspending.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintSet

private fun ConstraintLayoutStateCallback(onStateChange: Channel<ConstraintSet>, state: ConstraintSet): () -> Unit {
    return { onStateChange.trySend(state) }
}
