/*
 * Notifies UnifiedJobsManager's task listeners when today's mood text count changes.
 */
package jobs

/**
 * 今日心情文本数量变化
 */
suspend fun onTodayMoodTextCountChanged() {
    UnifiedJobsManager.notifyTaskListeners()
}
