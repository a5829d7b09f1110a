/*
 * Used as a function of days; each call launches the fragment's reward-click method in its
 * lifecycle scope, so the call returns at once and the work stops when that lifecycle ends.
 */
package com.valmevik.todolist.jobs.ui.center

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 连续签到奖励点击
 *
 * @receiver DailyTaskFragment
 */

class SerialSignInRewardHandler(val receiver: DailyTaskFragment): (Int) -> Unit {

    fun dispatchSerialSignInRewardClicked(days: Int) {
        receiver.lifecycleScope.launch { receiver.onSerialSignInRewardClicked(days) }
    }

    override fun invoke(days: Int) { dispatchSerialSignInRewardClicked(days) }

}
