package app.request

import serialization.FieldAlias

/**
 * id is aliased "activity_id", the same alias as taskId in GetRewardRequest.
 */
data class GetTaskRequest(
    @field:FieldAlias("activity_id") val id: Int,
    @field:FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
