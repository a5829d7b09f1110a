package app.request

import serialization.FieldAlias

/**
 * device_system defaults to 2 when the caller omits os.
 */
data class ActivateRequest(
    @FieldAlias("device_imei") val imei: String,
    @FieldAlias("device_model") val model: String,
    @FieldAlias("device_system") val os: Int = 2,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
