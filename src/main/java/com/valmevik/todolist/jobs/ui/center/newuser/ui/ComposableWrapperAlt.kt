package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.W_2

import o1.k_2

/**
 * Composable 标记包装类
 */
class ComposableWrapperAlt(
    /** @param slot 内容槽位标识 */
    private val slot: W_2,
    /** @param content Composable 函数内容 */
    private val content: @k_2 () -> Unit
) {
    /** 调用 Composable 函数 */
    @k_2
    operator fun invoke() {
        // Runs content directly, so the call must happen inside composition.
        content()
    }
}
