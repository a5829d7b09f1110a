package com.valmevik.todolist.jobs.ui.center

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import api.NetworkClient
import app.log.LogUtils
import app.mood.dialog.MoodShareDialog
import app.mood.dialog.MoodsCache
import app.response.CommonResponse
import app.response.ReturnValues
import app.response2.GetPackageRewardInfoResponse
import app.response2.GetTaskRewardResponse
import app.response2.SignInCalendarHelper
import app.ui.NotificationPermissionHelper
import app.ui.UserEventReporter
import jobs.JobsPref
import jobs.UnifiedJobsManager
import com.valmevik.todolist.network.entities.responses.jobs.Task
import ui.signin.SignInTaskRewardTool
import ui.signin.TaskCenterSignInTreasureDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyTaskFragment {
    private suspend fun doPurchaseResponse(): ReturnValues<CommonResponse> =
        NetworkClient.instance.fetchMemberLevels()

    private suspend fun serialSignInResult(packageId: Int): ReturnValues<GetPackageRewardInfoResponse> =
        NetworkClient.instance.fetchMessageDetail(packageId)

    private suspend fun signInTaskResult(task: Task): ReturnValues<GetTaskRewardResponse> =
        NetworkClient.instance.fetchTaskWorkDays(task.taskId)

    private suspend fun signInMonthlyResult(task: Task): ReturnValues<GetTaskRewardResponse> =
        NetworkClient.instance.fetchNotifications(task.taskId, selectedIndexOf())

    private fun finishSignInFlow() {
        // If no entry has today == 1, or the list is empty, pair is null and the account refresh
        // runs directly.
        val pair = UnifiedJobsManager.monthlySignInTasks.indexOfFirst {
            it.today == 1
        }.takeIf {
            it != -1
        }?.let {
            SignInCalendarHelper.dayStates(UnifiedJobsManager.monthlySignInTasks)[it]
        }
        if (
            pair?.second == 1
        ) {
            // The refresh runs here only when requestNotificationPermission returns false.
            if (!NotificationPermissionHelper.requestNotificationPermission(requireActivity() as AppCompatActivity)) {
                refreshUserAccount()
            }
        } else {
            refreshUserAccount()
        }
        // Index 0 skips the mood share dialog.
        if (selectedIndexOf() != 0) {
            MoodShareDialog.show(
                lifecycleScope,
                parentFragmentManager,
            )
        }
    }

    private suspend fun onSerialSignInRewardClicked(position: Int) {
        val task = UnifiedJobsManager.seriesSignInTasks.getOrNull(position)
            ?: return
        val packageId = task.rewardVal
        val messageDetail = withContext(Dispatchers.IO) { serialSignInResult(packageId) }
            ?: return
        val code = messageDetail.getIsml()
        val entity = messageDetail.getIcom()
        // A non-200 code or missing body ends the flow without any message to the user.
        if (code != 200 || entity == null) {
            return
        }
        val messageEntity = entity.packageRewardsAlias ?: return
        LogUtils.logVerboseWithTag("KaiSignIn", "DailyTaskFragment onTreasureBoxClicked: $messageEntity")
        // The dialog is not shown for a reward whose status is 1.
        if (task.rewardStatus != 1) {
            TaskCenterSignInTreasureDialog.show(childFragmentManager, task, messageEntity, position) { reward, reward1, syvinex ->
                onSeriesSignInReward(task, reward, reward1, syvinex)
            }
        }
    }

    private suspend fun onSignInMonthlyTaskRewardReceive(task: Task) {
        // Read before the request and before rewardStatus is set to 1 below, so a make-up sign-in
        // is still recognised after the task is updated.
        val isPatch = task.rewardStatus == -3 || task.rewardStatus == -2
        val taskRewardResponse = withContext(Dispatchers.IO) { signInMonthlyResult(task) }
            ?: return
        UnifiedJobsManager.refreshTasks()
        // 设置任务完成时的心情和配图
        UnifiedJobsManager.monthlySignInTasks.firstOrNull { it.taskId == task.taskId }?.apply {
            mood = selectedIndexOf()
            moodIcon = MoodsCache.findMood(selectedIndexOf()).icon
        }
        LogUtils.logVerboseWithTag("KaiSignIn", "Sign-In result: $taskRewardResponse")
        val reward = taskRewardResponse.getIcom()?.rewardAlias
        if (taskRewardResponse.getIsml() == 200 && reward != null) {
            // 上报签到
            if (isPatch) {
                UserEventReporter.onEvent("todo_task_usesignin_finish")
            } else {
                UserEventReporter.onEvent("todo_task_signin_finish")
            }
            // 积分奖励为任务奖励值的两倍时视为首次签到
            var isFirst = false
            val monthlyTask = UnifiedJobsManager.monthlySignInTasks.firstOrNull { it.taskId == task.taskId }
            monthlyTask?.run {
                // rewardVal still holds the task's base value here, so the ratio is integer
                // division: a base of 5 with a reward of 10 or 11 gives 2 and marks a first
                // sign-in.
                isFirst = reward.rewardTypeValue == 0 && reward.rewardValValue / rewardVal == 2
                rewardStatus = 1
                // Only reward types 0 and 2 overwrite rewardVal; any other type keeps the old
                // value.
                reward.rewardTypeValue.takeIf { it == 0 }?.run {
                    rewardVal = reward.rewardValValue
                } ?: reward.rewardTypeValue.takeIf { it == 2 }?.run {
                    rewardVal = reward.rewardValValue
                }
            }
            val j = SignInCalendarHelper.countSignedDays(UnifiedJobsManager.monthlySignInTasks)
            // Any series reward whose eventNum is reached by the signed-day count becomes 0 unless
            // already 1. For example, 7 signed days change every unclaimed entry with eventNum up
            // to 7.
            UnifiedJobsManager.seriesSignInTasks.forEach {
                if (j >= it.eventNum && it.rewardStatus != 1) {
                    it.rewardStatus = 0
                }
            }
            // 补签后扣减可用补签次数
            if (isPatch) {
                UnifiedJobsManager.userCount?.run {
                    signinSupNun = signinNum - 1
                }
            }
            // Runs after the local task, series and count updates so the list shows them.
            refreshDataSourceFrom(true)
            when (reward.rewardTypeValue) {
                // 积分
                0 -> {
                    UserEventReporter.onJiFenReward("签到", task.title, task.jiFen)
                }
                // 钻石
                2 -> {
                    UserEventReporter.onDiamondReward( "签到", task.title, task.diamond)
                }
            }

            val tool = SignInTaskRewardTool(
                task,
                taskRewardResponse.getIcom()?.rewardAlias,
                taskRewardResponse.getIcom()?.syvinexAlias,
                isFirst,
                isPatch
            ) {
                finishSignInFlow()
            }

            if (taskRewardResponse.getIcom()?.syvinexAlias != null) {
                JobsPref.addNewDressId(taskRewardResponse.getIcom()?.syvinexAlias?.categoryNameValue, taskRewardResponse.getIcom()?.syvinexAlias?.syvinexIdValue)
            }

            tool.show(childFragmentManager)
            notifyActivity()
            return
        }
        // Any failure that still returned a response shows the server's message.
        ToastUtils.showShort(taskRewardResponse.getMsgm())
    }
}
