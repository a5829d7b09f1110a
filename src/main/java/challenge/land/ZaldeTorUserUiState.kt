/*
 * Immutable snapshot of the ranking screen, combining the rank responses, the join and completion
 * counts, and the list of all users' ranks.
 */
package challenge.land

import app.challenge3.GetZaldeTorCardResponse
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse

/**
 * Every field has a default, so the no-argument constructor gives the empty starting state before
 * any data arrives.
 */
data class ZaldeTorUserUiState(
    val userRankInfo: UserRankInfoResponse.UserRankInfo?=null,// 用户打卡地总排名信息
    val carryForward: UserRankInfoResponse.CarryForward?=null,//下次打卡进步排名
    val joinCount: GetZaldeTorCardResponse.JoinCount?=null,//参加次数
    val clockedCount: GetZaldeTorCardResponse.ClockedCount?=null,//完成次数
    val allRanks: List<ZaldeTorRankInfo> = emptyList(),//全球用户排名
    val showCarryForward: Boolean = false,//是否显示进步排名
)
