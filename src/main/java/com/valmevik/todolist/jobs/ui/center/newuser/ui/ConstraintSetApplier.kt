package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.s_2
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetApplier(
    private val scope: Channel<s_2>,
    private val state: s_2
) : () -> Unit {
    override fun invoke() {
        applyState()
    }

    private fun applyState() {
        // trySend never suspends; if the channel can't take the value, it is dropped.
        scope.trySend(state)
    }
}
