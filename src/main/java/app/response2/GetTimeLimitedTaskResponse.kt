/*
 * Gson reads a list of Task items and the server time from JSON; a missing key leaves null.
 */
package app.response2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Task

data class GetTimeLimitedTaskResponse(
    @field:SerializedName("list")
    val list: List<Task>?,
    @field:SerializedName("server_time")
    val serverTime: Long?
)
