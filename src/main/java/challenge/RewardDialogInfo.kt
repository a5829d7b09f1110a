/*
 * Turns a reward into the fields of a RewardToastDialog and shows it on the given FragmentManager.
 * show chooses title, description, type tag and icon by rewardType: fixed strings and icons for
 * diamonds and shrimp, and the attached syvinex's cover image, title and subtitle for type 1. When
 * rewardType is 1 but no syvinex was passed, nothing is shown.
 */
package challenge

import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import app.extension.getFormattedString
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import dialog.RewardToastDialog
import com.valmevik.todolist.R

/**
 * Function: 奖励弹窗信息
 */
class RewardDialogInfo(
    private val reward: Reward,
    private val syvinex: Syvinex? = null
) {
    /**
     * Builds a new dialog on each call and leaves the actual showing to showDialogSafely.
     */
    fun show(fm: FragmentManager) {
        // The four vals are declared without values, so every branch below must assign each one
        // exactly once or the code does not compile.
        val category: String
        val description: String
        val rewardType: String
        val iconUrl: String

        // 0 is shrimp, 1 is syvinex and 2 is diamond; any other value still shows the dialog, with
        // empty fields.
        when (reward.rewardType) {
            // Diamond and shrimp titles format rewardVal as their argument, so a rewardVal of 50
            // gives the diamond title filled with 50.
            2 -> {
                // 钻石
                category =
                    R.string.theme_dress_diamond_title.getFormattedString(reward.rewardVal)
                description =
                    R.string.theme_dress_diamond_desc.getFormattedString()
                rewardType = "DIAMOND"
                iconUrl =
                    "https://cdn.app-assets.example/attachment/2023/02/23/63f7020d5bdff.png"
            }

            0 -> {
                // 虾米
                category =
                    R.string.theme_dress_shrimp_title.getFormattedString(reward.rewardVal)
                description =
                    R.string.theme_dress_shrimp_desc.getFormattedString()
                rewardType = "SHRIMP"
                iconUrl =
                    "https://cdn.app-assets.example/attachment/2022/07/28/62e23d65e3800.png"
            }

            1 -> {
                // 装扮
                val d = syvinex ?: return
                // The syvinex category name picks the string resources and the type sent to the
                // dialog; title and subtitle fill the format arguments.
                when (d.categoryName) {
                    "quadrant" -> {
                        // The category match compares strings exactly, so case or spacing
                        // differences in categoryName fall through to the empty else branch.
                        iconUrl = d.coverImg
                        category =
                            R.string.theme_dress_quadrant_title.getFormattedString(d.title)
                        description =
                            R.string.theme_dress_quadrant_desc.getFormattedString(d.subtitle)
                        rewardType = "FOUR_QUADRANTS"
                    }

                    "tabbar" -> {
                        iconUrl = d.coverImg
                        category =
                            R.string.theme_dress_bottom_title.getFormattedString(d.title)
                        description =
                            R.string.theme_dress_bottom_desc.getFormattedString(d.subtitle)
                        rewardType = "BOTTOM_ICON"
                    }

                    "cateicon" -> {
                        iconUrl = d.coverImg
                        category =
                            R.string.theme_dress_icon_title.getFormattedString(d.title)
                        description =
                            R.string.theme_dress_icon_desc.getFormattedString(d.subtitle)
                        // Same type tag as headimg; only the string resources differ, so the
                        // dialog cannot tell these two apart by type.
                        rewardType = "HEAD_IMG_ICON"
                    }

                    "theme" -> {
                        iconUrl = d.coverImg
                        category =
                            R.string.theme_dress_theme_title.getFormattedString(d.title)
                        description =
                            R.string.theme_dress_theme_desc.getFormattedString(d.subtitle)
                        rewardType = "SKIN"
                    }

                    "headimg" -> {
                        iconUrl = d.coverImg
                        category =
                            R.string.theme_dress_head_title.getFormattedString(d.title)
                        description =
                            R.string.theme_dress_head_desc.getFormattedString(d.subtitle)
                        rewardType = "HEAD_IMG_ICON"
                    }

                    "singlelist" -> {
                        iconUrl = d.coverImg
                        category =
                            R.string.theme_dress_list_title.getFormattedString(d.title)
                        description =
                            R.string.theme_dress_list_desc.getFormattedString(d.subtitle)
                        // Shares FOUR_QUADRANTS with the quadrant branch, so the dialog sees both
                        // as the same type.
                        rewardType = "FOUR_QUADRANTS"
                    }

                    else -> {
                        // An unrecognised category name still shows a dialog, with an empty icon,
                        // empty texts and an empty type.
                        iconUrl = ""
                        category = ""
                        description = ""
                        rewardType = ""
                    }
                }
            }

            else -> {
                category = ""
                iconUrl = ""
                description = ""
                rewardType = ""
            }
        }

        // Inside apply, the dialog's iconUrl, category and description need this. because the
        // local vals of the same names shadow them; type has no such local.
        RewardToastDialog().apply {
            type = rewardType
            this.iconUrl = iconUrl
            this.category = category
            this.description = description
        }.showDialogSafely(fm)
    }
}
