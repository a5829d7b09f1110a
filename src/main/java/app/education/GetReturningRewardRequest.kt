/*
 * Gson request body holding a task id and a timestamp that defaults to epoch milliseconds at
 * creation.
 */
package app.education

import com.google.gson.annotations.SerializedName

internal data class GetReturningRewardRequest(
    @field:SerializedName("task_id")
    val taskId: Long,
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
