/*
 * Plain blocking call to UnifiedJobsManager.refreshVipTasks, so no coroutine is needed.
 */
package jobs

class RefreshDailyStatusStep12 {
    fun run() {
        UnifiedJobsManager.refreshVipTasks()
    }
}
