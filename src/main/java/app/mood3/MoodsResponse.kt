package app.mood3

import serialization.FieldAlias

/**
 * Both fields are nullable, unlike MoodLabelsResponse, where server_time is non-null.
 */
data class MoodsResponse(
    @FieldAlias("list") val moods: List<Mood>?,
    @FieldAlias("server_time") val serverTime: Long?
)
