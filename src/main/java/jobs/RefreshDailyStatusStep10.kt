/*
 * Plain blocking call to UnifiedJobsManager.refreshChallengeCheckinTasks, so no coroutine is
 * needed.
 */
package jobs

class RefreshDailyStatusStep10 {
    fun run() {
        UnifiedJobsManager.refreshChallengeCheckinTasks()
    }
}
