/*
 * Pairs the Task entries under the JSON key list with the server_time value.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Task

data class GetDailyTaskV3Response(
    @SerializedName("list")
    val list: List<Task>,
    @SerializedName("server_time")
    val serverTime: Long,
)
