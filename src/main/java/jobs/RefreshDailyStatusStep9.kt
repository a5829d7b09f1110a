package jobs

class RefreshDailyStatusStep9 {
    /**
     * Must be called from a coroutine, since the refresh suspends.
     */
    suspend fun run() {
        UnifiedJobsManager.refreshPetFeedingTasks()
    }
}
