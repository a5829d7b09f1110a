/*
 * Gson-mapped body sending one istips flag plus a construction-time timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class UploadWxSettingRequest(
    @SerializedName("istips") val isTips: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
