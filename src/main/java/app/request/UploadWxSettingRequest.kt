package app.request

import serialization.FieldAlias

/**
 * Unlike most requests here, this does not extend BaseRequest.
 */
data class UploadWxSettingRequest(
    @FieldAlias("istips") val isTips: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
