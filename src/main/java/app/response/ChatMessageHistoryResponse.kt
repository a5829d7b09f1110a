package app.response

import com.google.gson.annotations.SerializedName

/**
 * A page of earlier chat messages, newest first.
 */
data class ChatMessageHistoryResponse(
    @SerializedName("list") val list: List<ChatMessage>?,
    @SerializedName("server_time") val serverTime: Long
)
