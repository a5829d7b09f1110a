package jobs

import app.response2.PopupTask

object JobHelper {
    /**
     * Brings the progress of a popup's tasks up to date: what the app counts of each task's event
     * between the popup's start and now (or its end).
     */
    suspend fun updateTaskStatuses(popup: PopupTask) {
        val now = System.currentTimeMillis() / 1000
        val end = if (popup.endTime > 0) minOf(popup.endTime, now + 1) else now + 1
        UnifiedJobsManager.updateTaskProgress(popup.tasks.orEmpty(), popup.startTime, end)
    }
}
