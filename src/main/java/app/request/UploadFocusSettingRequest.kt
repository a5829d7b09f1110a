/*
 * Gson-mapped focus setting upload extending BaseRequest.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * content is typed Any, so Gson serializes it by its runtime type.
 */
data class UploadFocusSettingRequest(
    @SerializedName("type") val type: String = "focus",
    @SerializedName("content") val content: Any,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
