/*
 * Claims a sign-in task's reward on the IO dispatcher. A null result, or a response without code
 * 200 and a reward, changes nothing. On success it updates the matching entry in
 * UnifiedJobsManager's cached monthly sign-in list and may unlock the weekly task once seven daily
 * sign-ins are claimed. It then reports the earning, refreshes the fragment, shows a
 * TaskRewardDialog, records any new dress item and notifies the host.
 */
package com.valmevik.todolist.jobs.ui.center

import api.NetworkClient
import app.jobs.ui.TaskRewardDialog
import app.log.LogUtils
import app.ui.UserEventReporter
import com.valmevik.todolist.network.entities.responses.jobs.Task
import jobs.JobsPref
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun signInRewardCoroutine(
    task: Task,
    fragment: DailyTaskFragment,
) {
    // Only the network call runs on IO. The rest resumes on the caller's context.
    val result = withContext(Dispatchers.IO) {
        val taskId = task.id
        NetworkClient.finishTaskForSignin(taskId)
    } ?: return
    LogUtils.logVerboseWithTag(
        "_TL_JOBS_",
        "Sign-In result: $result"
    )

    val rewardInfo = result.data
    val reward = rewardInfo?.reward
    if (result.code == 200 && reward != null) {
        var isDoubledReward = false

        // 签到：标记该任务已领取奖励
        val monthlySignIn = UnifiedJobsManager.monthlySignInTasks
        if (monthlySignIn != null) {
            val taskId = task.id
            for (monthlyTask in monthlySignIn) {
                if (monthlyTask.id == taskId) {
                    val taskJiFen = monthlyTask.rewardJiFen
                    if (taskJiFen != 0) {
                        val rewardJiFen = reward.rewardJiFen
                        // Uses integer division. With a task value of 10, a grant of 20 or 25
                        // gives 2 and counts as doubled, while 30 gives 3 and does not.
                        if (rewardJiFen != 0 && ((rewardJiFen / taskJiFen) == 2)) {
                            isDoubledReward = true
                        }
                    }
                    // Status 1 marks the entry claimed, and the cached amounts take the server's
                    // granted values. The loop stops at the first matching id.
                    monthlyTask.rewardStatus = 1
                    monthlyTask.rewardJiFen = reward.rewardJiFen
                    monthlyTask.rewardDiamond = reward.rewardDiamond
                    break
                }
            }
        }

        // 已签到次数
        val signInTasks = UnifiedJobsManager.monthlySignInTasks
        // Counts only entries with event code signin and status 1. A null list counts as 0.
        val signedInTimes = signInTasks?.count {
            it.eventCode == "signin" &&
                    it.rewardStatus == 1
        } ?: 0
        LogUtils.logVerboseWithTag(
            "_TL_JOBS_",
            "Finish sign-in times $signedInTimes"
        )

        // Only exactly seven claimed sign-ins touches the weekly task. Six or eight leave it
        // unchanged here.
        if (signedInTimes == 7) {
            val weekSignInTask = UnifiedJobsManager.monthlySignInTasks?.find {
                it.eventCode == "signin_week"
            }
            // A weekly task already at status 1 is kept as is. Any other status becomes 0.
            if (weekSignInTask != null && weekSignInTask.rewardStatus != 1) {
                weekSignInTask.rewardStatus = 0
                LogUtils.logVerboseWithTag(
                    "_TL_JOBS_",
                    "Set Week Sign-In Ready"
                )
            }
        }

        // 上报奖励事件
        when (task.rewardType) {
            // Reports the task's configured amount, not the granted one. Types other than 0 and 2
            // are not reported.
            0 -> {
                UserEventReporter.reportEarnCoin(
                    "签到",
                    task.title,
                    task.rewardJiFen
                )
            }
            2 -> {
                UserEventReporter.reportEarnGem(
                    "签到",
                    task.title,
                    task.rewardDiamond
                )
            }
        }

        // 刷新任务列表
        DailyTaskFragment.refreshDataSourceFrom(fragment, true)

        // 奖励弹窗
        val syvinexAlias = result.data.syvinex
        // The dialog receives the granted reward, any new dress item, the doubled flag and a
        // callback that rereads the account.
        val rewardDialog = TaskRewardDialog(
            task,
            reward,
            syvinexAlias,
            "每周任务",
            isDoubledReward,
            signInTaskRefreshRef(fragment)
        )
        rewardDialog.show(fragment.childFragmentManager)

        // 记录新获得的装扮
        if (syvinexAlias != null) {
            JobsPref.addNewDressId(
                syvinexAlias.categoryName,
                syvinexAlias.id,
            )
        }
        DailyTaskFragment.onHostNotified(fragment)
    }
}

/** After the sign-in reward dialog closes, the balance is read again (it animates a change). */
internal fun signInTaskRefreshRef(fragment: DailyTaskFragment): () -> Unit = { fragment.refreshUserAccount() }
