package app.reward.request

import annotations.FieldAlias

/**
 * timestamp is milliseconds since epoch, fixed when this object is built.
 */
data class GetTaskRewardRequest(
    @FieldAlias("task_id")
    val id: Int,

    @FieldAlias("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

    )
