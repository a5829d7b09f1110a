/*
 * Plain blocking call to UnifiedJobsManager.refreshAiGeneratePlanTasks, so no coroutine is needed.
 */
package jobs

class RefreshDailyStatusStep11 {
    fun run() {
        UnifiedJobsManager.refreshAiGeneratePlanTasks()
    }
}
