/*
 * Hands daily-task fetching to UnifiedJobsManager's refresh of VIP-status tasks.
 */
package jobs

/**
 * 从服务器获取每日任务数据
 */
suspend fun fetchDailyTaskFromServer() {
    UnifiedJobsManager.refreshVipStatusTasks()
}
