/*
 * Gson request body holding a task id and a millisecond timestamp that defaults to construction
 * time.
 */
package app.reward.request

import com.google.gson.annotations.SerializedName

data class GetTaskRewardRequest(
    @SerializedName("task_id")
    val id: Int,

    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

    )
