/*
 * Describes one event with text and cover fields, start, end and create times as Long, integer
 * counters, and nested lists of tasks and RecommendedPlan entries.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask

data class NewUserExpeditionEventInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("target_link")
    val targetLink: String,
    @SerializedName("ard_version")
    val ardVersion: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("join_num")
    val joinNum: Int,
    @SerializedName("finish_num")
    val finishNum: Int,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("task_list")
    val tasks: List<NewUserExpeditionTask>,
    @SerializedName("todo_words")
    val words: List<RecommendedPlan>,
)
