package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.MotionLayoutScope

import androidx.compose.runtime.Composable

/**
 * Composable 标记包装类
 */
class ComposableWrapperAlt(
    /** @param slot 内容槽位标识 */
    private val slot: MotionLayoutScope,
    /** @param content Composable 函数内容 */
    private val content: @Composable () -> Unit
) {
    /** 调用 Composable 函数 */
    @Composable
    operator fun invoke() {
        // Runs content directly, so the call must happen inside composition.
        content()
    }
}
