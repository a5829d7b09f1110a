/*
 * Plain blocking call to UnifiedJobsManager.refreshPlanLevelTasks, so no coroutine is needed.
 */
package jobs

class RefreshDailyStatusStep7 {
    fun run() {
        UnifiedJobsManager.refreshPlanLevelTasks()
    }
}
