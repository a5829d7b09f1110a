package app.challenge3

import serialization.FieldAlias

/**
 * 打卡分页记录请求。
 */
data class GetChallengeClockedRecordPageRequest(
    @FieldAlias("activity_id") val activityId: Int,
    @FieldAlias("type") val type: String,
    @FieldAlias("p") val page: Int,
    @FieldAlias("row") val pageSize: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
