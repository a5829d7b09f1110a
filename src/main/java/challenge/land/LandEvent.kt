/*
 * Lists the actions the land screen sends, grouped as page actions, posting content, sharing and
 * user actions. Actions without a payload are singleton objects, and the rest are data classes
 * that carry their arguments.
 */
package challenge.land

import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse

sealed interface LandEvent {
    // 页面行为
    object Retry : LandEvent
    object Refresh : LandEvent
    object Close : LandEvent
    data class ChangeTabIndex(val index: Int) : LandEvent
    data class ChangeTabLandingPosition(val index: Int) : LandEvent


    // 发表内容
    data class WriteRecord(
        val id: Int? = null,
        val images: List<String> = emptyList(),
        val message: String = "",
        val isVisible: Boolean = true
    ) : LandEvent
    object Reset : LandEvent

    // 分享行为
    object Share : LandEvent

    // 用户行为
    data class SelectReminderTime(val reminderTime: Int) : LandEvent
    /**
     * isCancel tells apart giving and withdrawing a thumbs-up on the same clockedId.
     */
    data class ThumbsUp(val clockedId: Int, val isCancel: Boolean) : LandEvent
    /**
     * Carries rank info of the same type that RankChange compares.
     */
    data class Finish(
        val joinInfo: ZaldeTorJoinInfo,
        val userRankInfo: UserRankInfoResponse.UserRankInfo
    ) : LandEvent
    object Join : LandEvent
    object Back : LandEvent
    object Dismiss : LandEvent
}
