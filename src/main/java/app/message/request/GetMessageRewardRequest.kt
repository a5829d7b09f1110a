/*
 * Gson request body with a task id and a millisecond timestamp set at construction.
 */
package app.message.request

import com.google.gson.annotations.SerializedName

data class GetMessageRewardRequest(
    @SerializedName("task_id")
    val taskId: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
