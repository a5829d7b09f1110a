package app.request

import serialization.FieldAlias

/**
 * Requires lastid and row; isChat defaults to 0, same as AIChatMessageRequest.
 */
data class AIChatQueryRequest(
    @FieldAlias("lastid") val lastid: Int,
    @FieldAlias("row") val row: Int,
    @FieldAlias("is_chat") val isChat: Int = 0,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
