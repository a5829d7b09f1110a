/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshDailyAimTaskStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep8 {
    suspend fun run() {
        UnifiedJobsManager.refreshDailyAimTaskStatus()
    }
}
