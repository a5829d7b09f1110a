package app.request

import serialization.FieldAlias

/**
 * The only field is a timestamp, taken when the object is built.
 */
data class GetMoodLabelsRequest(
    @field:FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
