/*
 * Collects the given tasks' ids in list order and submits them in a single finishDailyTasks call,
 * returning its result.
 */
package com.valmevik.todolist.jobs.ui.center

import api.NetworkClient
import app.response.FinishDailyTaskResponse
import app.response.ReturnValues
import com.valmevik.todolist.network.entities.responses.jobs.Task

internal suspend inline fun weekTaskIdsCoroutine(
    weekTasks: List<Task>,
): ReturnValues<FinishDailyTaskResponse> {
    val ids = weekTasks.map { it.id }
    return NetworkClient.finishDailyTasks(ids)
}
