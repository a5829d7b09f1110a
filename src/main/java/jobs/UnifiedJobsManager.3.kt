package jobs

import api.NetworkClient
import com.valmevik.todolist.database.TodolistDatabase
import app.response.QueryOrderResponse
import app.response.ReturnValues
import app.response2.SignInCalendarHelper
import app.ui.VipRepository
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

object UnifiedJobsManager {

    @Suppress("unused")
    private val doubleVipInfoFetcher: suspend() -> Result<MemberDoubleVipInfo> = {
        VipRepository.getMyMemberDoubleVipInfo().first()
    }

    // Total focus minutes of the task between its start time and its deadline
    @Suppress("unused")
    private val calculateFocusDuration: suspend (task: Task) -> Int? = { task ->
        getTimeLimitedDeadlines()[task.taskId]?.let {
            val startMillis = SignInCalendarHelper.getTaskStartTime(task)
            // The deadline is divided by 1000 before it is used as the range end, while the start
            // time is passed as returned.
            val endMillis = it / 1000

            // A null query result makes the whole lambda return null, so callers can tell "no
            // data" apart from 0 minutes. A task with no entry in the deadlines map also yields
            // null.
            val focusTasks = TodolistDatabase
                .getFocusByDateRange(startMillis, endMillis) ?: return@let null
            var totalDuration = 0
            focusTasks.forEach { focus ->
                totalDuration += focus.actualDurationValue
            }
            // Integer division drops partial minutes; for example, 90 + 100 = 190 gives 3.
            totalDuration / 60
        }
    }

    @Suppress("unused")
    private val vipGiftRequest: suspend (time: Long) -> ReturnValues<QueryOrderResponse> = { time ->
        NetworkClient.fetchMemberLand(time)
    }

    /**
     * All eight refreshes start at once in the caller's scope and have no set order between them.
     */
    private suspend fun refreshTimeLimitedTaskStatusSteps(scope: CoroutineScope) {
        // 体验vip
        val experienceDeferred = scope.async {
            refreshExperienceStatus()
        }
        // 完成todo
        val todoDeferred = scope.async {
            refreshTodoStatus()
        }

        // 完成其他任务
        val finishStatusTasksDeferred = scope.async {
            refreshFinishStatusTasks()
        }

        // 创建今日计划
        val countTodayPlanTaskDeferred = scope.async {
            refreshCountTodayPlanTaskStatus()
        }

        // 创建todo类型
        val timeLimitedAddCategoryTaskDeferred = scope.async {
            refreshTimeLimitedAddCategoryTaskStatus()
        }

        // 完成专注
        val timeLimitedFocusTaskDeferred = scope.async {
            refreshTimeLimitedFocusTaskStatus()
        }

        // 使用目标
        val usedTaskDeferred = scope.async {
            refreshUseTaskStatus()
        }

        // 创建目标
        val timeLimitedAimTaskDeferred = scope.async {
            refreshTimeLimitedAimTaskStatus()
        }

        // awaitAll resumes with the first exception thrown by any refresh; the results themselves
        // are discarded.
        listOf(
            experienceDeferred,
            todoDeferred,
            finishStatusTasksDeferred,
            countTodayPlanTaskDeferred,
            timeLimitedAddCategoryTaskDeferred,
            timeLimitedFocusTaskDeferred,
            usedTaskDeferred,
            timeLimitedAimTaskDeferred
        ).awaitAll()
    }
}
