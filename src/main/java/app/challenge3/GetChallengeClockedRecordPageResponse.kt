package app.challenge3

import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import serialization.FieldAlias

/**
 * 打卡分页记录响应容器。
 */
data class GetChallengeClockedRecordPageResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("today_count") val todayCount: Int,
    @FieldAlias("list") val list: List<ZaldeTorClockedInfo>?
)
