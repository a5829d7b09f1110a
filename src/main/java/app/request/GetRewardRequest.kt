/*
 * Reward request body in which taskId is serialized as "activity_id" and taskItemId as "task_id",
 * plus a construction-time timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetRewardRequest(
    @field:SerializedName("activity_id") val taskId: Int,
    @field:SerializedName("task_id") val taskItemId: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
