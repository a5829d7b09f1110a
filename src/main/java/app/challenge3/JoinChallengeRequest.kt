package app.challenge3

import json.FieldAlias

/**
 * Timestamp is set at construction; copy() keeps it rather than refreshing.
 */
data class JoinChallengeRequest(
    @FieldAlias("activity_id") val activityId: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
