/*
 * Turns one reward into the four text and icon fields of a RewardToastDialog and shows it on the
 * given FragmentManager. reward.rewardType picks the branch. Coin and diamond rewards format
 * reward.rewardVal into fixed strings. Item rewards take title, subtitle and cover image from
 * syvinex and map its categoryName to string resources and a RewardType name. show does not read
 * task or packageReward, and onDismiss is passed on as the dialog's dismiss callback.
 */
package ui.signin

import com.valmevik.todolist.R
import app.ui.ext.getString
import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.PackageReward
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import com.valmevik.todolist.network.entities.responses.jobs.Task
import dialog.RewardToastDialog

class PackageRewardSheet(
    val task: Task,
    val packageReward: PackageReward,
    private val reward: Reward,
    private val syvinex: Syvinex? = null,
    private val onDismiss: () -> Unit = {}
) {

    // Builds and shows the dialog in one step. Unlike SyvinexRewardSheet, the amounts always come
    // from rewardVal, with no jifen or diamond fallback.
    fun show(fm: FragmentManager) {
        // Each matched branch overwrites all four values, and any branch that does not fill them
        // leaves empty strings.
        var type = ""
        var iconUrl = ""
        var category = ""
        var description = ""

        // A rewardType other than 0, 1 or 2 still shows a dialog with all fields empty.
        when (reward.rewardType) {
            0 -> {
                // rewardVal is turned into text before formatting, so a rewardVal of 50 reaches
                // the resource as "50".
                category = getString(R.string.common_get_shrimp_medium, reward.rewardVal.toString())
                description = getString(R.string.task_safe_can_swap_all_on_shop)
                type = RewardType.SHRIMP.name
                iconUrl = "https://cdn.app.example/attachment/2022/07/28/62e23d65e3800.png"
            }

            // Wrapping the branch in run gives return@run a target, so an unknown category skips
            // the four assignments below without leaving show.
            1 -> run {
                // The bare return leaves show itself, so a missing syvinex shows no dialog at all.
                // An unknown category below still shows an empty dialog.
                val item = syvinex ?: return
                // Two pairs of categories share a RewardType name: "cateicon" and "headimg" both
                // give HEAD_IMG_ICON, and "quadrant" and "singlelist" both give FOUR_QUADRANTS.
                val (categoryRes, descRes, typeName) = when (item.categoryName) {
                    "quadrant" -> Triple(R.string.text_four_quadrant_white_list, R.string.can_used_four_quadrant_category_by_self_defined, RewardType.FOUR_QUADRANTS.name)
                    "tabbar" -> Triple(R.string.bottom_icon_container_white_list, R.string.can_used_bottom_icon_all_on_shop, RewardType.BOTTOM_ICON.name)
                    "cateicon" -> Triple(R.string.category_icon_white_list, R.string.category_icon_descript, RewardType.HEAD_IMG_ICON.name)
                    "theme" -> Triple(R.string.skin_container_white_list, R.string.task_can_used_skin_category_all_on_shop, RewardType.SKIN.name)
                    "headimg" -> Triple(R.string.my_self_tx_name, R.string.can_used_tx_category_by_self_defined, RewardType.HEAD_IMG_ICON.name)
                    "singlelist" -> Triple(R.string.my_task_container, R.string.can_used_one_of_four_quadrants_by_self_defined, RewardType.FOUR_QUADRANTS.name)
                    "wallpaper" -> Triple(R.string.my_self_wallpaper, R.string.can_used_wallpaper_by_self_defined, RewardType.WALLPAPER.name)
                    else -> return@run
                }
                // These assignments run only after a category matched, so an item reward never
                // leaves the fields partly filled.
                iconUrl = item.coverImg
                category = getString(categoryRes, item.title)
                description = getString(descRes, item.subtitle)
                type = typeName
            }

            2 -> {
                category = getString(R.string.common_get_diamond_medium, reward.rewardVal.toString())
                description = getString(R.string.task_safe_can_swap_diamond_on_shop)
                type = RewardType.DIAMOND.name
                iconUrl = "https://cdn.app.example/attachment/2023/02/23/63f7020d5bdff.png"
            }
        }

        // apply sets every field and the dismiss callback before showDialogSafely receives the
        // dialog.
        RewardToastDialog().apply {
            this.type = type
            this.iconUrl = iconUrl
            this.category = category
            this.description = description
            setOnDismissCallback { onDismiss() }
        }.showDialogSafely(fm)
    }
}
