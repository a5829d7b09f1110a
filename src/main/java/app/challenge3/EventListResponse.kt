package app.challenge3

import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import serialization.FieldAlias

/**
 * 挑战计划/日更类活动列表响应容器。
 */
data class EventListResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("list") val list: List<ZaldeTorEventInfo>?
)
