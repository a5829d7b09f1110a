package app.response

import com.google.gson.annotations.SerializedName

/**
 * The assistant's answer to one sent message.
 */
data class ChatMessageResponse(
    @SerializedName("message") val message: ChatMessage,
    @SerializedName("server_time") val serverTime: Long
)
