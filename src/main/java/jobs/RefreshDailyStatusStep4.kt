/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshDailyShowTodoTaskStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep4 {
    suspend fun run() {
        UnifiedJobsManager.refreshDailyShowTodoTaskStatus()
    }
}
