/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshDailyAddCategoryTaskStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep5 {
    suspend fun run() {
        UnifiedJobsManager.refreshDailyAddCategoryTaskStatus()
    }
}
