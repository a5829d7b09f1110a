package com.valmevik.todolist

import androidx.lifecycle.LifecycleOwner
import app.common.observeWithLifecycle
import app.ui.SharedEventBus

/**
 * 触发过去事项界面更新
 */
object TodoCallback {
    /**
     * Listeners stay strongly referenced until removed, and adding one twice makes it fire twice.
     * A callback must not add or remove listeners of the same list while its notify loop runs,
     * because ArrayList iteration would throw ConcurrentModificationException.
     */
    private val changeListeners = ArrayList<ChangeListener>()
    private val pastEventListeners = ArrayList<PastEventListener>()
    private val refreshListeners = ArrayList<RefreshListener>()

    private val finishEvents = SharedEventBus<Unit>()

    // 触发过去事项界面加载事件
    interface PastEventListener {
        fun onPastEvent()
    }

    // 触发有待办事项状态发生变化的界面更新
    interface ChangeListener {
        fun onChange()
    }

    interface RefreshListener {
        fun onRefresh()
    }

    fun addPastEventListener(listener: PastEventListener) = pastEventListeners.add(listener)

    fun addChangeListener(listener: ChangeListener) = changeListeners.add(listener)

    fun addRefreshListener(listener: RefreshListener) = refreshListeners.add(listener)

    fun removePastEventListener(listener: PastEventListener) = pastEventListeners.remove(listener)

    fun removeChangeListener(listener: ChangeListener) = changeListeners.remove(listener)

    fun removeRefreshListener(listener: RefreshListener) = refreshListeners.remove(listener)

    /**
     * 触发刷新最新完成订单事件
     */
    fun notifyFinish() {
        // Unlike the list notifies, this reaches only collectors registered through
        // observeFinishTodoAtPastEvent.
        finishEvents.emit(Unit)
    }

    /**
     * 触发刷新过去事项订单事件
     */
    fun notifyPastEvent() {
        pastEventListeners.forEach { it.onPastEvent() }
    }

    fun notifyChange() {
        changeListeners.forEach { it.onChange() }
    }

    fun notifyRefresh() {
        refreshListeners.forEach { it.onRefresh() }
    }

    fun observeFinishTodoAtPastEvent(lifecycleOwner: LifecycleOwner, cb: () -> Unit) {
        finishEvents.flow.observeWithLifecycle(lifecycleOwner) {
            cb()
        }
    }
}
