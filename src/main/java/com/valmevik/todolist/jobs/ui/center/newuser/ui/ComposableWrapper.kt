package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.W_2

import o1.k_2

/**
 * Composable 标记包装类
 */
class ComposableWrapper(
    private val slot: W_2,
    private val content: @k_2 () -> Unit
) {
    /**
     * Must be called from composable code, like the content it runs.
     */
    @k_2
    operator fun invoke() {
        content()
    }
}
