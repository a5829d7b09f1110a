package app.request

import serialization.FieldAlias

/**
 * It carries only a timestamp, captured when the request is constructed.
 */
data class GetUserInfoRequest(
    @field:FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
