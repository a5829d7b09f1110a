/*
 * Gson response that pairs the server time with a list of Prize entries.
 */
package app.education

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Prize

data class GetReturningRewardResponse(
    @field:SerializedName("server_time") val serverTime: Long,
    // 礼物列表
    @field:SerializedName("prize_list") val prizeList: List<Prize>,
)
