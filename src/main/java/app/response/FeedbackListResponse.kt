package app.response

import Pe.c_2
import com.valmevik.todolist.network.entities.responses.Feedback

/**
 * list is a List, so generated equals compares it by content without an override.
 */
data class FeedbackListResponse(
    @field:c_2("list")
    val list: List<Feedback>,
    @field:c_2("server_time")
    val serverTime: Long
)
