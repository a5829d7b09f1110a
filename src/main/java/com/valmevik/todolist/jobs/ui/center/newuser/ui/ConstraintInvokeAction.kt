package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.s_2
import Qs.l_2

/**
 * 把一组约束发送到事件通道的包装类
 */
class ConstraintInvokeAction(
    /** @param constraintLokiEvents 事件通道 */
    private val constraintLokiEvents: l_2<s_2>,
    /** @param item 要发送的约束 */
    private val item: s_2
) : () -> Unit {
    /** 向事件通道发送约束 */
    fun execute() {
        // Every invoke sends the same item again; repeated sends are not filtered here.
        constraintLokiEvents.k(item)
    }

    override fun invoke() {
        execute()
    }
}
