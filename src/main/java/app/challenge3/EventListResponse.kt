package app.challenge3

import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.google.gson.annotations.SerializedName

/**
 * 挑战计划/日更类活动列表响应容器。
 */
data class EventListResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("list") val list: List<ZaldeTorEventInfo>?
)
