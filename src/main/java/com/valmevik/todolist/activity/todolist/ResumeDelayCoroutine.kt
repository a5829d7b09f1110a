/*
 * Suspends until UnifiedJobsManager.fetchTimeLimitedTaskListFromServer() returns, doing nothing
 * else.
 */
package com.valmevik.todolist.activity.todolist

import jobs.UnifiedJobsManager

suspend fun resumeDelayCoroutine() {
    UnifiedJobsManager.fetchTimeLimitedTaskListFromServer()
}
