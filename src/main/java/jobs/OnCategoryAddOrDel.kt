/*
 * Notifies UnifiedJobsManager's task listeners when a category is added or deleted.
 */
package jobs

/**
 * 新增或删除类目触发任务
 */
suspend fun onCategoryAddOrDel() {
    UnifiedJobsManager.notifyTaskListeners()
}
