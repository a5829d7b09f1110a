package app.request

import serialization.FieldAlias

/**
 * The timestamp defaults to construction time in milliseconds, not send time.
 */
data class GetMoodByDateRequest(
    @field:FieldAlias("date") val date: String,
    @field:FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
