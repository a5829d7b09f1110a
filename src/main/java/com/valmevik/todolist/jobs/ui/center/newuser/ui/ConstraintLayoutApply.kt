/*
 * Acts as a no-argument callback that offers one fixed ConstraintSet to a channel, so a layout
 * reading the channel can switch to that set.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutApply(
    private val layout: Channel<ConstraintSet>,
    private val state: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // trySend never suspends; if the channel cannot take the set right now, the call fails
        // quietly and nothing is sent.
        layout.trySend(state)
    }
}
