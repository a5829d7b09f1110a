/*
 * Holds a composable lambda and emits it when the wrapper is invoked.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.MotionLayoutScope

import androidx.compose.runtime.Composable

/**
 * Composable 标记包装类
 */
class ComposableWrapper(
    private val slot: MotionLayoutScope,
    private val content: @Composable () -> Unit
) {
    /**
     * Must be called from a composition, because content is composable.
     */
    @Composable
    operator fun invoke() {
        content()
    }
}
