package app.request

import serialization.FieldAlias

/**
 * taskId is aliased "activity_id" and taskItemId "task_id"; the property names and aliases differ.
 */
data class GetRewardRequest(
    @field:FieldAlias("activity_id") val taskId: Int,
    @field:FieldAlias("task_id") val taskItemId: Int,
    @field:FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
