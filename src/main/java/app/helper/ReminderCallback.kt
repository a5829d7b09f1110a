/*
 * Relays reminder counts and reminder handling results from publishers to lifecycle-bound
 * subscribers through two SharedEventBus instances, one for each kind of event.
 */
package app.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.SharedEventBus
import kotlinx.coroutines.launch

object ReminderCallback {
    private val reminderCountFlow = SharedEventBus<Int>(1)
    private val reminderResultFlow = SharedEventBus<ReminderOption>()

    /**
     * 发送提醒数量
     */
    fun postReminderCount(count: Int) = reminderCountFlow.emit(count)

    /**
     * 发送提醒处理结果，为空时忽略
     */
    fun postReminderResult(option: ReminderOption?) {
        option?.let { reminderResultFlow.emit(it) }
    }

    /**
     * 在生命周期内订阅提醒数量变化
     */
    fun observeReminderCountChanged(lifecycleOwner: LifecycleOwner, cb: (Int) -> Unit) {
        // Each call starts a new collector that lives until the owner's lifecycleScope is
        // cancelled, so subscribing twice runs both callbacks for every value.
        lifecycleOwner.lifecycleScope.launch {
            reminderCountFlow.flow.collect { cb(it) }
        }
    }

    /**
     * 在生命周期内订阅提醒处理结果
     */
    fun observerReminderHandleResult(lifecycleOwner: LifecycleOwner, cb: (ReminderOption) -> Unit) {
        // Same lifetime rule as the count observer: one collector per call, cancelled with the
        // owner's scope.
        lifecycleOwner.lifecycleScope.launch {
            reminderResultFlow.flow.collect { cb(it) }
        }
    }
    data class ReminderOption(val tid: String, val isFinish: Boolean)
}
