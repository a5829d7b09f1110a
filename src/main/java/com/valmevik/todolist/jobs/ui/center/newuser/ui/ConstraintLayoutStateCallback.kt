package com.valmevik.todolist.jobs.ui.center.newuser.ui

import channels.SuspendIterable
import constraint.LayoutElement

private fun ConstraintLayoutStateCallback(onStateChange: SuspendIterable<LayoutElement>, state: LayoutElement): () -> Unit {
    // The lambda is not suspending and the trySend result is discarded.
    return { onStateChange.trySend(state) }
}
