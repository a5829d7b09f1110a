/*
 * Gson request body carrying a task id and a mood, plus a millisecond timestamp taken when the
 * object is built unless one is given.
 */
package app.reward.request

import com.google.gson.annotations.SerializedName

data class GetTaskRewardMonthlyRequest(
    @SerializedName("task_id")
    val id: Int,

    @SerializedName("mood")
    val mood: Int,

    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

)
