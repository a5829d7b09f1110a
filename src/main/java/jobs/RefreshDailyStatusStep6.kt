/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshDailyFocusTaskStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep6 {
    suspend fun run() {
        UnifiedJobsManager.refreshDailyFocusTaskStatus()
    }
}
