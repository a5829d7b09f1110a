/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshDailyAddMoodTaskStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep1 {
    suspend fun run() {
        UnifiedJobsManager.refreshDailyAddMoodTaskStatus()
    }
}
