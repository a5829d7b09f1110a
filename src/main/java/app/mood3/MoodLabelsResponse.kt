package app.mood3

import serialization.FieldAlias

/**
 * labels may be null, unlike timestamp; check before iterating.
 */
data class MoodLabelsResponse(
    @FieldAlias("list")
    val labels: List<MoodLabel>?,

    @FieldAlias("server_time")
    val timestamp: Long,
)
