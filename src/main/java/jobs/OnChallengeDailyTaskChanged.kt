/*
 * Notifies UnifiedJobsManager's task listeners when challenge daily tasks change.
 */
package jobs

/**
 * 挑战日常依赖任务更新
 */
suspend fun onChallengeDailyTaskChanged() {
    UnifiedJobsManager.notifyTaskListeners()
}
