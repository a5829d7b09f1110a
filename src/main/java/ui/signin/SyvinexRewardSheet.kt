package ui.signin

import com.valmevik.todolist.R
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import dialog.RewardToastDialog

/**
 * Builds a RewardToastDialog from a reward. When rewardType is 1, syvinex must be non-null or
 * buildSheet throws.
 */
class SyvinexRewardSheet(
    private val context: Context,
    private val reward: Reward,
    private val syvinex: Syvinex? = null,
    private val router: String = "未知路径",
    private val isCancelable: Boolean = false,
    private val onDismiss: () -> Unit = {}
) {

    fun show(fm: FragmentManager) {
        val dialog = buildSheet()
        dialog.showDialogSafely(fm)
    }

    fun buildSheet(): RewardToastDialog {
        var type = ""
        var iconUrl = ""
        var category = ""
        var description = ""

        // A rewardType other than 0, 1 or 2 leaves all four fields empty, and the dialog is
        // still built and shown.
        when (reward.rewardType) {
            0 -> {
                // A zero rewardJiFen falls back to rewardVal. For example, jifen 0 and
                // val 50 shows 50, while jifen 30 and val 50 shows 30.
                val coin = reward.rewardJiFen.takeIf { it != 0 } ?: reward.rewardVal
                category = context.getString(R.string.common_get_shrimp_medium, coin.toString())
                description = context.getString(R.string.task_safe_can_swap_all_on_shop)
                type = RewardType.SHRIMP.name
                iconUrl = "https://cdn.app.example/attachment/2022/07/28/62e23d65e3800.png"
            }

            1 -> run {
                // The !! throws NullPointerException when a type-1 reward arrives without a
                // syvinex.
                val item = syvinex!!
                // An unknown category only leaves the run block, so the dialog keeps empty fields.
                // Both cateicon and headimg map to HEAD_IMG_ICON, and both quadrant and singlelist
                // map to FOUR_QUADRANTS.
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
                iconUrl = item.coverImg
                category = context.getString(categoryRes, item.title)
                description = context.getString(descRes, item.subtitle)
                type = typeName
            }

            2 -> {
                // This uses the same fallback as the coin branch: a zero rewardDiamond shows
                // rewardVal.
                val diamond = reward.rewardDiamond.takeIf { it != 0 } ?: reward.rewardVal
                category = context.getString(R.string.common_get_diamond_medium, diamond.toString())
                description = context.getString(R.string.task_safe_can_swap_diamond_on_shop)
                type = RewardType.DIAMOND.name
                iconUrl = "https://cdn.app.example/attachment/2023/02/23/63f7020d5bdff.png"
            }
        }

        return RewardToastDialog().apply {
            this.type = type
            this.iconUrl = iconUrl
            this.category = category
            this.description = description
            this.path = router
            // The cancelable flag is passed through the dialog's vip field.
            this.vip = isCancelable
            setOnDismissCallback { onDismiss() }
        }
    }
}
