/*
 * Gson fills the task list, user count and server time from JSON keys; a missing key leaves that
 * field null.
 */
package app.response2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Task

data class DailyTasksResponse(
    @field:SerializedName("user_count")
    val userCount: SignInUserCount?,
    @field:SerializedName("list")
    val tasks: List<Task>?,
    @field:SerializedName("server_time")
    val serverTime: Long?
)
