/*
 * Used as a function of Task; each call passes the task straight to the fragment's sign-in reward
 * method and returns when it does.
 */
package com.valmevik.todolist.jobs.ui.center

import com.valmevik.todolist.network.entities.responses.jobs.Task

/**
 * 签到任务领取奖励
 *
 * @receiver DailyTaskFragment
 */

class SignInTaskRewardReceiveHandler(val receiver: DailyTaskFragment): (Task) -> Unit {

    fun dispatchSignInTaskRewardReceive(task: Task) {
        receiver.onSignInTaskRewardReceive(task)
    }

    override fun invoke(task: Task) { dispatchSignInTaskRewardReceive(task) }

}
