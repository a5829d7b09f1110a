/*
 * Suspending wrapper that delegates once to UnifiedJobsManager.refreshFocusTaskUnlockStatus,
 * returning nothing.
 */
package jobs

class RefreshDailyStatusStep13 {
    suspend fun run() {
        UnifiedJobsManager.refreshFocusTaskUnlockStatus()
    }
}
