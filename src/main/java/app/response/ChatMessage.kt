package app.response

import com.google.gson.annotations.SerializedName

/**
 * One message of the AI chat: type 1 is the user's, type 2 the assistant's, which may carry a plan.
 */
data class ChatMessage(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("send_msg") val sendMsg: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("todo_map") val todoMap: TodoMap? = null,
    @SerializedName("create_time") val createTime: Long = 0L
) {
    /** Quick replies offered under an assistant message. */
    @SerializedName("tags")
    val tags: List<String> = emptyList()

    /** Seconds, like [createTime]. */
    val time: Long get() = createTime

    val todo: TodoMap? get() = todoMap
}
