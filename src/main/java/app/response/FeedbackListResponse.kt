/*
 * Gson model of a reply holding a list of Feedback entries under key "list", plus the server time.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.Feedback

data class FeedbackListResponse(
    @field:SerializedName("list")
    val list: List<Feedback>,
    @field:SerializedName("server_time")
    val serverTime: Long
)
