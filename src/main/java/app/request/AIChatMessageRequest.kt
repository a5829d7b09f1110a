/*
 * Gson-mapped request body carrying a chat message, its plan and code fields, and optional history
 * under the given JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName
import app.response.HistoryChat

/**
 * timestamp defaults to the clock reading at construction, so each instance gets its own value.
 */
data class AIChatMessageRequest(
    @SerializedName("content") val content: String,
    @SerializedName("plan_message") val planMessage: String,
    @SerializedName("message_code") val messageCode: String,
    @SerializedName("history") val history: List<HistoryChat>?,
    @SerializedName("is_chat") val isChat: Int = 0,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
