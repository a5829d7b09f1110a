/*
 * Gson fills this record from JSON; its keys and types match PopupTask field for field, and only
 * tasks is declared nullable.
 */
package app.response2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Task

/**
 * Gson sets fields reflectively, bypassing Kotlin null checks, so a missing key still leaves null
 * in a String or 0 in an Int or Long.
 */
data class NewUserTask(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("start_time")
    val startTime: Long,
    @field:SerializedName("end_time")
    val endTime: Long,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("bg_img")
    val bgImg: String,
    @field:SerializedName("target_link")
    val targetLink: String,
    @field:SerializedName("ard_version")
    val ardVersion: Int,
    @field:SerializedName("task")
    val tasks: List<Task>?
)
