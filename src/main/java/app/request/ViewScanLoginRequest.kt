/*
 * Scan-login view request pairing a code with the epoch-millisecond time of construction.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ViewScanLoginRequest(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
