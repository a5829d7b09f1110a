package app.request

import serialization.FieldAlias

/**
 * Page is aliased "p" and row count "row"; the timestamp is set at construction.
 */
data class GetMoodListRequest(
    @field:FieldAlias("p") val page: Int,
    @field:FieldAlias("row") val row: Int,
    @field:FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
