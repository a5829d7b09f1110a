package app.request

import serialization.FieldAlias

/**
 * Content accepts Any; type defaults to focus unless overridden.
 */
data class UploadFocusSettingRequest(
    @FieldAlias("type") val type: String = "focus",
    @FieldAlias("content") val content: Any,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
