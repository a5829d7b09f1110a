/*
 * Packs a fixed constraint set with the channel read by the animation loop, so invoking it queues
 * that set.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 把一组约束发送到事件通道的包装类
 */
class ConstraintInvokeAction(
    /** @param constraintLokiEvents 事件通道 */
    private val constraintLokiEvents: Channel<ConstraintSet>,
    /** @param item 要发送的约束 */
    private val item: ConstraintSet
) : () -> Unit {
    /** 向事件通道发送约束 */
    fun execute() {
        // trySend never suspends; if the channel cannot accept the item, it is dropped and the
        // result is ignored.
        constraintLokiEvents.trySend(item)
    }

    override fun invoke() {
        execute()
    }
}
