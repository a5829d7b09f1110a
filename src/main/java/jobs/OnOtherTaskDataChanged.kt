/*
 * Notifies UnifiedJobsManager's task listeners when other dependent task data changes.
 */
package jobs

/**
 * 其他依赖任务更新
 */
suspend fun onOtherTaskDataChanged() {
    UnifiedJobsManager.notifyTaskListeners()
}
