package app.response

import com.google.gson.annotations.SerializedName

/**
 * A page of earlier chat messages, newest first.
 */
data class ChatMessageHistoryResponse(
    @SerializedName("list") val list: List<ChatMessage>?,
    @SerializedName("server_time") val serverTime: Long,
    /** How many AI replies a non-VIP user gets for free. */
    @SerializedName("free_message_num") val freeMessageNum: Int = 0
)
