package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.X_2
import A2.d0_2

import d2.y_2

/**
 * 语义设置器
 */
class SemanticsSetter(
    private val state: X_2
) : (y_2) -> Unit {
    /**
     * Each call applies the same captured state to the given semantics.
     */
    override fun invoke(semantics: y_2) {
        d0_2.l(semantics, state)
    }
}
