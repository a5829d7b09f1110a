/*
 * Notifies UnifiedJobsManager's task listeners when AI daily tasks change.
 */
package jobs

/**
 * AI日常依赖任务更新
 */
suspend fun onAIDailyTaskChanged() {
    UnifiedJobsManager.notifyTaskListeners()
}
