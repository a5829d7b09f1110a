package app.model

import Pe.c_2
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask

/**
 * Every field is non-null with no default; tasks and words cannot be null, so no items means an
 * empty list. No check ties startTime to endTime.
 */
data class NewUserExpeditionEventInfo(
    @c_2("id")
    val id: Int,
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String,
    @c_2("cover_img")
    val coverImg: String,
    @c_2("start_time")
    val startTime: Long,
    @c_2("end_time")
    val endTime: Long,
    @c_2("target_link")
    val targetLink: String,
    @c_2("ard_version")
    val ardVersion: Int,
    @c_2("status")
    val status: Int,
    @c_2("join_num")
    val joinNum: Int,
    @c_2("finish_num")
    val finishNum: Int,
    @c_2("create_time")
    val createTime: Long,
    @c_2("task_list")
    val tasks: List<NewUserExpeditionTask>,
    @c_2("todo_words")
    val words: List<RecommendedPlan>,
)
