/*
 * Fetches a time-limited task's result on the IO dispatcher and returns early if the result or its
 * reward is null. Otherwise it removes the task from UnifiedJobsManager's time-limited list,
 * refreshes the fragment's data, shows a TaskRewardDialog whose close callback rereads the
 * account, records any new dress item and notifies the host.
 */
package com.valmevik.todolist.jobs.ui.center

import api.NetworkClient
import app.jobs.ui.TaskRewardDialog
import com.valmevik.todolist.network.entities.responses.jobs.Task
import jobs.JobsPref
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun timeLimitedRewardCoroutine(
    task: Task,
    fragment: DailyTaskFragment,
) {
    val result = withContext(Dispatchers.IO) {
        val taskId = task.id
        NetworkClient.fetchTaskList(taskId)
    } ?: return
    val reward = result.reward ?: return
    val tasks = UnifiedJobsManager.timeLimitedTasks
    // Matches by id, so only the first entry with this id is removed.
    val index = tasks.indexOfFirst {
        it.id == task.id
    }
    // The task may already be absent (-1); its deadline goes with it (deadlines are read from this list).
    if (index != -1) {
        tasks.removeAt(index)
    }
    val taskId = task.id
    task.rewardType

    // 刷新任务列表
    DailyTaskFragment.refreshDataSourceFrom(fragment, true)

    // 奖励弹窗
    val syvinexAlias = result.syvinex
    val rewardDialog = TaskRewardDialog(
        task,
        reward,
        syvinexAlias
    ) { fragment.refreshUserAccount() }
    rewardDialog.show(fragment.childFragmentManager)

    // 记录新获得的装扮
    if (syvinexAlias != null) {
        val syvinexIdValue = syvinexAlias.id
        val categoryNameValue = syvinexAlias.categoryName
        JobsPref.addNewDressId(categoryNameValue, syvinexIdValue)
    }
    DailyTaskFragment.onHostNotified(fragment)
}
