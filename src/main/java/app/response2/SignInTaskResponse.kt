/*
 * Gson fills this sign-in response from JSON, reading tasks from the "list" key; every field is
 * nullable.
 */
package app.response2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Task

data class SignInTaskResponse(
    @SerializedName("user_count") val userCount: SignInUserCount?,
    @SerializedName("list") val tasks: List<Task>?,
    @SerializedName("server_time") val serverTime: Long?
)
