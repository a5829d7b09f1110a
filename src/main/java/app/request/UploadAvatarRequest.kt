package app.request

import serialization.FieldAlias

/**
 * Avatar extension defaults to png; timestamp is fixed when constructed.
 */
data class UploadAvatarRequest(
    @FieldAlias("filebody") val fileBodyBase64: String,
    @FieldAlias("ext") val extension: String = "png",
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
