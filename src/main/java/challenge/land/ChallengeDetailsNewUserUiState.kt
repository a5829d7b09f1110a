/*
 * Immutable UI state for the new-user task section of challenge details, holding reward entries
 * and optional clock-in info.
 */
package challenge.land

import app.model.ClockInInfo
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask

data class ChallengeDetailsNewUserUiState(
    val id: Int = 0,
    val newUserTaskId: Int = NO_TASK_ID,
    val rewardList: List<NewUserExpeditionTask> = emptyList(),
    val clockInInfo: ClockInInfo? = null,
) {
    companion object {
        /**
         * Default task id, meaning no task is set, which is distinct from INVALID_TASK_ID.
         */
        const val NO_TASK_ID = -1

        /**
         * 兑换完毕，恒定无法兑换
         */
        const val INVALID_TASK_ID = -2
    }
}
