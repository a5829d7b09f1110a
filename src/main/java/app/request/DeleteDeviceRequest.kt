/*
 * Request body carrying a device id under the key device_id, plus a timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class DeleteDeviceRequest(
    @SerializedName("device_id")
    val deviceId: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
