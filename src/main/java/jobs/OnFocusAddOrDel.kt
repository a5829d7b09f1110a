/*
 * Notifies UnifiedJobsManager's task listeners when a focus is added or deleted.
 */
package jobs

/**
 * 新增或删除专注触发任务
 */
suspend fun onFocusAddOrDel() {
    UnifiedJobsManager.notifyTaskListeners()
}
