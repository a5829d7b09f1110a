/*
 * Builds the sign-in completion dialog from the reward and the sign-in lists held in
 * UnifiedJobsManager. showReward finds today's entry in the monthly list and reads a streak count
 * for it, then picks a milestone from the series list. It formats a highlighted reward line and
 * passes everything to TaskCenterSignInCompletedDialog.show. The lists are read when show is
 * called, and an empty series list makes last() throw NoSuchElementException.
 */
package ui.signin

import com.valmevik.todolist.R
import app.ui.ext.getString
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import app.response2.groupConsecutiveDays
import challenge.highlightPatterns
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import com.valmevik.todolist.network.entities.responses.jobs.Task
import jobs.UnifiedJobsManager
import ui.signin.patch.SignInPatchDialog

// 辅助工具类：处理构建弹窗所需的数据
class SignInTaskRewardTool constructor(
    private val task: Task,
    private val reward: Reward,
    private val syvinex: Syvinex? = null,
    private val halfReward: Boolean = false, // 默认为完整奖励
    private val showPrompt: Boolean = false,
    private val onDismiss: () -> Unit = {}
) {
    // This is the public entry point, and it only forwards to showReward.
    fun show(fm: FragmentManager) {
        showReward(fm)
    }
    // 获取任务奖励并显示弹窗
    private fun showReward(manager: FragmentManager) {
        // Each branch puts this prefix in front of its reward text, and only the reward part is
        // passed to highlightPatterns.
        val prefixText = getString(R.string.task_center_component_success)

        val promptColor = Color.parseColor("#B8403F") // 提示文本颜色

        val signInList = UnifiedJobsManager.monthlySignInTasks
        // takeIf turns a missing today entry into null rather than -1, and that value is then used
        // as the lookup key on the grouped days.
        val todayIndex = signInList.indexOfFirst { it.isToday == 1 }.takeIf { it != -1 }

        // 取今天所在位置对应的值，如果不存在，则使用默认的0
        val eventNum = signInList.groupConsecutiveDays()[todayIndex]?.first ?: 0

        // Worked example: with a streak of 5 and milestones at 3, 7 and 14, all with rewardStatus
        // 0, the first match is 7. If every milestone from 5 up has rewardStatus 1, the last
        // milestone with status 0 is used. If there is none, the last milestone is used.
        val seriesList = UnifiedJobsManager.seriesSignInTasks

        // 查找第一个符合条件的任务
        val firstMatch = seriesList.firstOrNull { eventNum <= it.eventNum && it.rewardStatus != 1 }

        // 如果没找到，查找最后一个 rewardStatus == 0 的任务，如果还是没有，则取最后一个任务
        val matchedTask = firstMatch
            ?: seriesList.lastOrNull { it.rewardStatus == 0 }
            ?: seriesList.last()

// 查找该任务的索引，如果找不到，则默认为 0
        val matchedTaskIndex = seriesList.indexOf(matchedTask).takeIf { it != -1 } ?: 0

        // The icon and text stay empty when the item branch meets an unknown category.
        var drawableIconUrl = "" // 奖励图标地址
        var rewardText: CharSequence = "" // 奖励内容
        // This default stays when the syvinex branch meets an unknown category, which also leaves
        // the text and icon empty.
        var type = RewardType.SHRIMP.name // 奖励类型（如金币、钻石等）

        // The branch is chosen by task.rewardType, while the amounts are read from reward.
        when (task.rewardType) {
            0 -> { // 虾币奖励
                val shrimpReward = reward.rewardVal
                // halfReward halves only the coin amount, so a rewardVal of 100 shows 50.
                val actualShrimpReward = if (halfReward) shrimpReward / 2 else shrimpReward
                val rewardValue = getString(R.string.task_center_shrinp_coin, actualShrimpReward)
                rewardText = prefixText + rewardValue
                // The reassignment keeps the result of highlightPatterns, so the dialog gets that
                // result as its title and not the plain concatenation.
                rewardText = rewardText.highlightPatterns(promptColor, rewardValue)
                type = RewardType.SHRIMP.name
                drawableIconUrl = "https://cdn.app.example/attachment/2022/07/28/62e23d65e3800.png"
            }
            // return@run leaves only this block, so an unknown category still reaches the dialog
            // call with the defaults.
            1 -> run { // 物品奖励
                // The !! throws NullPointerException when an item reward has no syvinex.
                val syvinexItem = syvinex!!
                val (rewardResId, typeText)  = when (syvinexItem.categoryName) {
                    "quadrant" -> R.string.task_center_quadrant_title to RewardType.FOUR_QUADRANTS.name
                    "tabbar" -> R.string.task_center_bottom_icon_title to RewardType.BOTTOM_ICON.name
                    "cateicon" -> R.string.task_center_category_icon_title to RewardType.HEAD_IMG_ICON.name
                    "theme" -> R.string.task_center_theme_container_title to RewardType.SKIN.name
                    "headimg" -> R.string.task_center_head_icon_title to RewardType.HEAD_IMG_ICON.name
                    "singlelist" -> R.string.task_center_task_container_title to RewardType.FOUR_QUADRANTS.name
                    "wallpaper" -> R.string.my_self_wallpaper to RewardType.WALLPAPER.name

                    else -> return@run
                }

                // This branch formats only the item title and ignores subtitle.
                val rewardValue = getString(rewardResId, syvinexItem.title)
                drawableIconUrl = syvinexItem.coverImg
                rewardText = prefixText + rewardValue
                rewardText = rewardText.highlightPatterns(promptColor, rewardValue)
                type = typeText
            }
            2 -> { // 钻石奖励
                // Unlike the coin branch, the diamond amount ignores halfReward.
                val rewardValue = getString(R.string.task_center_diamond, reward.rewardVal)
                rewardText = prefixText + rewardValue
                rewardText = rewardText.highlightPatterns(promptColor, rewardValue)
                type = RewardType.DIAMOND.name
                drawableIconUrl = "https://cdn.app.example/attachment/2023/02/23/63f7020d5bdff.png"
            }
        }

        // The streak count goes in as signDays, together with the chosen milestone and its index,
        // which falls back to 0.
        TaskCenterSignInCompletedDialog.show(
            fm = manager,
            type = type,
            imgUrl = drawableIconUrl,
            title = rewardText,
            signDays = eventNum,
            target = matchedTask,
            indexOfTask = matchedTaskIndex,
            onDismiss = onDismiss
        )
    }

    private fun showTaskList(manager: FragmentManager) {
        SignInPatchDialog.show(manager, UnifiedJobsManager.getSignInCount())
    }
}
