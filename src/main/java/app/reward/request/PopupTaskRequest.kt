package app.reward.request

import annotations.FieldAlias

/**
 * copy() keeps the old timestamp unless a new one is passed.
 */
data class PopupTaskRequest(
    @FieldAlias("activity_id")
    val id: Int,

    @FieldAlias("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

)
