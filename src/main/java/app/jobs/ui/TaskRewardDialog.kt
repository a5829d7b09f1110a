/*
 * Turns a task's reward into the title, description, icon and type string of a RewardToastDialog,
 * then shows it. show picks these four values by task.rewardType. Types 0 and 2 read counts from
 * reward and use fixed icons. Type 1 reads title, subtitle and cover from syvinex according to its
 * category, and any other type leaves all four empty. The dialog also gets router as its path,
 * cancelable as its vip flag and onDismiss as its dismiss callback.
 */
package app.jobs.ui

import app.ui.ext.getString
import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import com.valmevik.todolist.network.entities.responses.jobs.Task
import dialog.RewardToastDialog

/**
 * router and cancelable have defaults, so callers can omit them. syvinex may be null only when the
 * task's rewardType is not 1.
 */
class TaskRewardDialog(
    private val task: Task,
    private val reward: Reward,
    private val syvinex: Syvinex? = null,
    private val router: String = "未知路径",
    private val cancelable: Boolean = false,
    private val onDismiss: () -> Unit = { }
) {

    fun show(fragmentManager: FragmentManager) {

        // Every when branch below assigns each of these four vals exactly once. Kotlin's
        // definite-assignment check rejects a branch that misses one.
        val type: String
        val title: String
        val desp: String
        val img: String

        when (task.rewardType) {
            0 -> {
                // A zero rewardJiFen falls back to rewardVal. E.g. jifen 0 with val 30
                // shows 30, while jifen 5 shows 5.
                title = getString(R.string.dialog_super_reward_item, (if (reward.rewardJiFen == 0) reward.rewardVal else reward.rewardJiFen).toString())
                desp = getString(R.string.dialog_super_reward_used)
                img = "https://cdn.example/attachment/2022/07/28/62e23d65e3800.png"
                type = "SHRIMP"
            }
            1 -> {

                // Code 1 requires a syvinex; a null one throws NullPointerException here.
                val syvinex = syvinex!!

                // Each category formats its own title and description resources with syvinex.title
                // and syvinex.subtitle, and all of them take the cover image. Some categories
                // share a type: cateicon and headimg both give HEAD_IMG_ICON, and quadrant and
                // singlelist both give FOUR_QUADRANTS.
                when (syvinex.categoryName) {
                    "quadrant" -> {
                        title = getString(R.string.theme_dress_quadrant_title, syvinex.title)
                        desp = getString(R.string.theme_dress_quadrant_desc, syvinex.subtitle)
                        img = syvinex.coverImg
                        type = "FOUR_QUADRANTS"
                    }
                    "tabbar" -> {
                        title = getString(R.string.theme_dress_bottom_title, syvinex.title)
                        desp = getString(R.string.theme_dress_bottom_desc, syvinex.subtitle)
                        img = syvinex.coverImg
                        type = "BOTTOM_ICON"
                    }
                    "cateicon" -> {
                        title = getString(R.string.theme_dress_icon_title, syvinex.title)
                        desp = getString(R.string.theme_dress_icon_desc, syvinex.subtitle)
                        img = syvinex.coverImg
                        type = "HEAD_IMG_ICON"
                    }
                    "theme" -> {
                        title = getString(R.string.theme_dress_theme_title, syvinex.title)
                        desp = getString(R.string.theme_dress_theme_desc, syvinex.subtitle)
                        img = syvinex.coverImg
                        type = "SKIN"
                    }
                    "headimg" -> {
                        title = getString(R.string.theme_dress_head_title, syvinex.title)
                        desp = getString(R.string.theme_dress_head_desc, syvinex.subtitle)
                        img = syvinex.coverImg
                        type = "HEAD_IMG_ICON"
                    }
                    "singlelist" -> {
                        title = getString(R.string.theme_dress_list_title, syvinex.title)
                        desp = getString(R.string.theme_dress_list_desc, syvinex.subtitle)
                        img = syvinex.coverImg
                        type = "FOUR_QUADRANTS"
                    }
                    "wallpaper" -> {
                        title = getString(R.string.theme_dress_wallpaper_title, syvinex.title)
                        desp = getString(R.string.theme_dress_wallpaper_desc, syvinex.subtitle)
                        img = syvinex.coverImg
                        type = "WALLPAPER"
                    }
                    else -> {
                        // An unknown category still shows the dialog, with empty title,
                        // description, image and type.
                        title = ""
                        desp = ""
                        img = ""
                        type = ""
                    }
                }
            }
            2 -> {
                // Same fallback as code 0. A zero rewardDiamond shows rewardVal instead.
                title = getString(R.string.dialog_super_reward_diamond, (if (reward.rewardDiamond == 0) reward.rewardVal else reward.rewardDiamond).toString())
                desp = getString(R.string.dialog_super_reward_diamond_tip)
                img = "https://cdn.example/attachment/2023/02/23/63f7020d5bdff.png"
                type = "DIAMOND"
            }
            else -> {
                // Reward types other than 0, 1 and 2 take the same empty values and still reach
                // the dialog.
                title = ""
                desp = ""
                img = ""
                type = ""
            }
        }

        val iosDialog = RewardToastDialog().apply {
            // Inside apply the local val type hides the dialog's property of the same name, so
            // this.type is needed to copy the local into the property.
            this.type = type
            iconUrl = img
            category = title
            description = desp
            path = router
            vip = cancelable
            // The callback only forwards to onDismiss, whose default is an empty lambda.
            setOnDismissCallback {
                onDismiss()
            }
        }

        // showDialogSafely from app.ext displays the dialog on the given FragmentManager; show
        // returns nothing to the caller.
        iosDialog.showDialogSafely(fragmentManager)

    }

}
