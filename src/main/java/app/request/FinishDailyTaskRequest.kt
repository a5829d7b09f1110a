/*
 * Request body sending task ids as one JSON array, plus a timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class FinishDailyTaskRequest(
    @SerializedName("task_ids")
    val taskIds: List<Int>,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
