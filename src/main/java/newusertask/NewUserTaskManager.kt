package newusertask

import app.model.ClockInInfo
import app.model.ExpeditionEventInfoWithJoinInfo
import jobs.UnifiedJobsManager
import kotlinx.coroutines.flow.StateFlow

/**
 * The new-user challenge (expedition) as the challenge land sees it; the state lives in
 * [UnifiedJobsManager].
 */
object NewUserTaskManager {
    /** The expedition and the user's join of it, null until loaded. */
    val taskState: StateFlow<ExpeditionEventInfoWithJoinInfo?> get() = UnifiedJobsManager.vipState

    /** The user's clock-in progress in the expedition, null until loaded. */
    val progressState: StateFlow<ClockInInfo?> get() = UnifiedJobsManager.clockInState

    /** Reloads the progress from the server and gives the new value. */
    suspend fun refreshProgress(): ClockInInfo? {
        UnifiedJobsManager.refreshNewUserClockInfo()
        return UnifiedJobsManager.clockInState.value
    }

    suspend fun refreshTasks() {
        UnifiedJobsManager.refreshTasks()
    }
}
