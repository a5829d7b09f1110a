/*
 * Gson model of one returning package with its creation time, id, prizes and status;
 * toPackageInfoDomain sets received to true only when status is 1.
 */
package app.education

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Prize

data class ReturningPackageInfoNetwork(
    @field:SerializedName("create_time")
    val createTime: Int,
    // 礼包id
    @field:SerializedName("id")
    val id: Int,
    // 礼物列表
    @field:SerializedName("prize_list")
    val prizeList: List<Prize>,
    // 状态 0 未领取 1 已领取
    @field:SerializedName("status")
    val status: Int,
)
