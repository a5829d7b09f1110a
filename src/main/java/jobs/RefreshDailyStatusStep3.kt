/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshDailyFinishedTodoTaskStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep3 {
    suspend fun run() {
        UnifiedJobsManager.refreshDailyFinishedTodoTaskStatus()
    }
}
