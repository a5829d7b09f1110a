package app.challenge3

import serialization.FieldAlias

/** 完成挑战计划/日更的请求体。 */
data class FinishChallengeEventRequest(
    @FieldAlias("join_id") val joinId: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
