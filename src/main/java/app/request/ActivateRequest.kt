/*
 * Gson-mapped device activation body extending BaseRequest, sending IMEI and model under device_*
 * keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * device_system defaults to 2 unless the caller sets it.
 */
data class ActivateRequest(
    @SerializedName("device_imei") val imei: String,
    @SerializedName("device_model") val model: String,
    @SerializedName("device_system") val os: Int = 2,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
