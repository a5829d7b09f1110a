package app.request

import serialization.FieldAlias

/**
 * Size comes before page here, the reverse of GetMoodListRequest, so positional calls differ.
 */
data class GetNoticesRequest(
    @field:FieldAlias("row") val size: Int,
    @field:FieldAlias("p") val page: Int,
    @field:FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
