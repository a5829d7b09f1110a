/*
 * Notifies UnifiedJobsManager's task listeners when the user's Aim task data changes.
 */
package jobs

/**
 * 用户Aim任务数据变化处理
 */
suspend fun onAimTaskDataChanged() {
    UnifiedJobsManager.notifyTaskListeners()
}
