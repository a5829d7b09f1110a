package app.challenge3

import serialization.FieldAlias

/**
 * 退出挑战/日更请求。
 */
data class ExitChallengeRequest(
    @FieldAlias("join_id") val joinId: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
