/*
 * Plain blocking call to UnifiedJobsManager.refreshRegDaysTasks, so no coroutine is needed.
 */
package jobs

class RefreshDailyStatusStep14 {
    fun run() {
        UnifiedJobsManager.refreshRegDaysTasks()
    }
}
