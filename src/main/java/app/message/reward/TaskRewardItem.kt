/*
 * Turns a task's reward into a RewardToastDialog. toShareInfo picks a category label, a type tag,
 * an icon URL and a description from task.rewardType. For type 1 it picks them from
 * syvinex.categoryName instead. It then sets the four values on a new dialog, which it returns
 * without showing, so the caller must display it.
 */
package app.message.reward

import androidx.fragment.app.DialogFragment
import app.message.response.MessageReward
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.message.MessageTask
import dialog.RewardToastDialog

/**
 * Pairs a task with its reward. syvinex is read only when the task's reward type is 1.
 */
class TaskRewardItem(val task: MessageTask, val reward: MessageReward, val syvinex: Syvinex? = null) {

    /**
     * The local syvinex below shadows the property, hence the suppression. Every branch of both
     * whens assigns all four vars, which Kotlin's definite-assignment check needs before the
     * return reads them.
     */
    @Suppress("NAME_SHADOWING")
    fun toShareInfo(): DialogFragment {
        var category: String
        var type: String
        var iconUrl: String
        var description: String
        // reward type: 0 = shrimp, 1 = dress-up item, 2 = diamond
        when (task.rewardType) {
            1 -> {
                // Reward type 1 requires a non-null syvinex; otherwise this throws
                // NullPointerException.
                val syvinex = syvinex!!
                // Labels take the form label*title. cateicon and headimg share the HEAD_IMG_ICON
                // type, and singlelist and quadrant share FOUR_QUADRANTS. Each description is the
                // subtitle followed by a fixed bracketed hint.
                when (syvinex.categoryName) {
                    "cateicon" -> {
                        category = "分类贴纸*${syvinex.title}"
                        type = "HEAD_IMG_ICON"
                        iconUrl = syvinex.coverImg
                        description = "${syvinex.subtitle}(可在分类设置中应用)"
                    }
                    "headimg" -> {
                        category = "头像*${syvinex.title}"
                        type = "HEAD_IMG_ICON"
                        iconUrl = syvinex.coverImg
                        description = "${syvinex.subtitle}(可在个人中心应用)"
                    }
                    "singlelist" -> {
                        category = "单列表*${syvinex.title}"
                        type = "FOUR_QUADRANTS"
                        iconUrl = syvinex.coverImg
                        description = "${syvinex.subtitle}(可在我的装扮中使用)"
                    }
                    "theme" -> {
                        category = "主题皮肤*${syvinex.title}"
                        type = "SKIN"
                        iconUrl = syvinex.coverImg
                        description = "${syvinex.subtitle}(可在我的装扮中使用)"
                    }
                    "tabbar" -> {
                        category = "底部图标*${syvinex.title}"
                        type = "BOTTOM_ICON"
                        iconUrl = syvinex.coverImg
                        description = "${syvinex.subtitle}(可在我的装扮中使用)"
                    }
                    "quadrant" -> {
                        category = "四象限*${syvinex.title}"
                        type = "FOUR_QUADRANTS"
                        iconUrl = syvinex.coverImg
                        description = "${syvinex.subtitle}(可在我的装扮中使用)"
                    }
                    else -> {
                        // An unknown categoryName yields a dialog with every field empty rather
                        // than an error.
                        category = ""
                        type = ""
                        iconUrl = ""
                        description = ""
                    }
                }
            }
            // Types 0 and 2 ignore syvinex and put reward.rewardVal after the asterisk, e.g.
            // rewardVal 5 gives the fixed label followed by *5, plus a fixed icon and description.
            0 -> {
                category = "虾仁*${reward.rewardVal}"
                type = "SHRIMP"
                iconUrl = "https://cdn.app.example/attachment/2022/07/28/62e23d65e3800.png"
                description = "小胖鸭最爱的虾仁！可以用来解锁分类贴纸和装扮"
            }
            2 -> {
                category = "钻石*${reward.rewardVal}"
                type = "DIAMOND"
                iconUrl = "https://cdn.app.example/attachment/2023/02/23/63f7020d5bdff.png"
                description = "小胖鸭在寻宝计划中找到的宝石！可以拿来兑换更稀有的奖励~"
            }
            else -> {
                // Any other rewardType also produces a dialog with all four fields empty.
                category = ""
                type = ""
                iconUrl = ""
                description = ""
            }
        }
        // also returns the configured instance itself, so the caller gets a dialog with all four
        // fields already set.
        return RewardToastDialog().also {
            it.type = type
            it.iconUrl = iconUrl
            it.category = category
            it.description = description
        }
    }
}
