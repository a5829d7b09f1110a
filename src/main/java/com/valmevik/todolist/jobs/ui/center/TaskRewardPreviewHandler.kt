/*
 * Used as a function of Task; each call passes the task straight to the fragment's reward preview
 * method and returns when it does.
 */
package com.valmevik.todolist.jobs.ui.center

import com.valmevik.todolist.network.entities.responses.jobs.Task

/**
 * 任务奖励预览
 *
 * @receiver DailyTaskFragment
 */

class TaskRewardPreviewHandler(val receiver: DailyTaskFragment): (Task) -> Unit {

    fun dispatchTaskRewardPreview(task: Task) {
        receiver.onTaskRewardPreview(task)
    }

    override fun invoke(task: Task) {
        dispatchTaskRewardPreview(task)
    }

}
