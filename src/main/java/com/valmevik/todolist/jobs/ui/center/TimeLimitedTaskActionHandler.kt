/*
 * Used as a function of a time-limited task action; each call passes the action unchanged to the
 * fragment's matching method and returns when it does.
 */
package com.valmevik.todolist.jobs.ui.center

import app.timelimited.TimeLimitedTaskAdapter

/**
 * 限时任务操作
 *
 * @receiver DailyTaskFragment
 */

class TimeLimitedTaskActionHandler(val receiver: DailyTaskFragment):
     (TimeLimitedTaskAdapter.Action) -> Unit {

    fun dispatchTimeLimitedTaskAction(type: TimeLimitedTaskAdapter.Action) {
        receiver.onTimeLimitedTaskAction(type)
    }

    override fun invoke(type: TimeLimitedTaskAdapter.Action) {
        dispatchTimeLimitedTaskAction(type)
    }

}
