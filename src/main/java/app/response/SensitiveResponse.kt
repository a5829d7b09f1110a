package app.response

/**
 * Both fields are nullable, so callers must handle content or server_time being absent.
 */
data class SensitiveResponse(
    @property:FieldAlias("content") val content: String?,
    @property:FieldAlias("server_time") val serverTime: Long?,
): BaseResponse()
