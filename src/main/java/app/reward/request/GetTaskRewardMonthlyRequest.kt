package app.reward.request

import annotations.FieldAlias

/**
 * The default timestamp is taken once, when the instance is constructed.
 */
data class GetTaskRewardMonthlyRequest(
    @FieldAlias("task_id")
    val id: Int,

    @FieldAlias("mood")
    val mood: Int,

    @FieldAlias("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

)
