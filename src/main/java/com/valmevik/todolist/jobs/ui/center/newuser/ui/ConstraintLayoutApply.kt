package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.s_2
import Qs.l_2

class ConstraintLayoutApply(
    private val layout: l_2,
    private val state: s_2
) : () -> Unit {
    override fun invoke() {
        // Forwards state to layout on every invocation.
        layout.k(state)
    }
}
