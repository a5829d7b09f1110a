/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshDailyAddTodoTaskStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep2 {
    suspend fun run() {
        UnifiedJobsManager.refreshDailyAddTodoTaskStatus()
    }
}
