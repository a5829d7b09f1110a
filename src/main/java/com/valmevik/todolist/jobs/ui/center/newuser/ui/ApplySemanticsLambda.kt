package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.X_2
import A2.d0_2

import d2.y_2

/**
 * 应用语义的 Lambda 类
 */
class ApplySemanticsLambda(
    private val state: X_2
) : (y_2) -> Unit {
    /**
     * Each call applies the same captured state to the given semantics.
     */
    override fun invoke(semantics: y_2) {
        d0_2.l(semantics, state)
    }
}
