/*
 * Notifies UnifiedJobsManager's task listeners when pet daily tasks change.
 */
package jobs

/**
 * 宠物日常依赖任务更新
 */
suspend fun onPetDailyTaskChanged() {
    UnifiedJobsManager.notifyTaskListeners()
}
