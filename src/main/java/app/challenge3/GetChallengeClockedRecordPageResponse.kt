package app.challenge3

import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.google.gson.annotations.SerializedName

/**
 * 打卡分页记录响应容器。
 */
data class GetChallengeClockedRecordPageResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("today_count") val todayCount: Int,
    @SerializedName("list") val list: List<ZaldeTorClockedInfo>?
)
