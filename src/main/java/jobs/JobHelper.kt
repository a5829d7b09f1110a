package jobs

import app.response2.PopupTask
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.Dress

object JobHelper {
    /**
     * Brings the progress of a popup's tasks up to date: what the app counts of each task's event
     * between the popup's start and now (or its end).
     */
    suspend fun updateTaskStatuses(popup: PopupTask) {
        val now = System.currentTimeMillis() / 1000
        val end = if (popup.endTime > 0) minOf(popup.endTime, now + 1) else now + 1
        UnifiedJobsManager.updateTaskProgress(popup.tasks.orEmpty(), popup.startTime, end)
    }

    /**
     * What a reward dialog shows for a dress: its kind (RewardToastDialog type), cover, heading and
     * text, worded by category as SyvinexRewardSheet words a dress reward.
     */
    fun toDressInfo(dress: Dress): DressInfo {
        val context = App.context
        val (headingRes, descRes, kind) = when (dress.categoryName) {
            "quadrant" -> Triple(R.string.text_four_quadrant_white_list, R.string.can_used_four_quadrant_category_by_self_defined, "FOUR_QUADRANTS")
            "tabbar" -> Triple(R.string.bottom_icon_container_white_list, R.string.can_used_bottom_icon_all_on_shop, "BOTTOM_ICON")
            "cateicon" -> Triple(R.string.category_icon_white_list, R.string.category_icon_descript, "HEAD_IMG_ICON")
            "headimg" -> Triple(R.string.my_self_tx_name, R.string.can_used_tx_category_by_self_defined, "HEAD_IMG_ICON")
            "singlelist" -> Triple(R.string.my_task_container, R.string.can_used_one_of_four_quadrants_by_self_defined, "FOUR_QUADRANTS")
            "wallpaper" -> Triple(R.string.my_self_wallpaper, R.string.can_used_wallpaper_by_self_defined, "WALLPAPER")
            else -> Triple(R.string.skin_container_white_list, R.string.task_can_used_skin_category_all_on_shop, "SKIN")
        }
        return DressInfo(kind, dress.cover, context.getString(headingRes, dress.title), context.getString(descRes, dress.description))
    }

    data class DressInfo(val kind: String, val coverUrl: String, val heading: String, val description: String)
}
