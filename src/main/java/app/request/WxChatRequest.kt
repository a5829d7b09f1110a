/*
 * Sends imei plus a timestamp taken when the object is built.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class WxChatRequest(
    @field:SerializedName("imei") val imei: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
