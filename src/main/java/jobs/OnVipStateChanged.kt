/*
 * Notifies UnifiedJobsManager's task listeners whenever the VIP state changes.
 */
package jobs

/**
 * vip 状态变化
 */
suspend fun onVipStateChanged() {
    UnifiedJobsManager.notifyTaskListeners()
}
