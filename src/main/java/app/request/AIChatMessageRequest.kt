package app.request

import serialization.FieldAlias
import app.response.HistoryChat

/**
 * Timestamp is set at construction, and copy() keeps the original value; history may be null.
 */
data class AIChatMessageRequest(
    @FieldAlias("content") val content: String,
    @FieldAlias("plan_message") val planMessage: String,
    @FieldAlias("message_code") val messageCode: String,
    @FieldAlias("history") val history: List<HistoryChat>?,
    @FieldAlias("is_chat") val isChat: Int = 0,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
