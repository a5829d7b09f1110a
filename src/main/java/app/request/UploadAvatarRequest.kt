/*
 * Gson-mapped avatar upload body: the image is sent as a Base64 string under filebody.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * ext defaults to png.
 */
data class UploadAvatarRequest(
    @SerializedName("filebody") val fileBodyBase64: String,
    @SerializedName("ext") val extension: String = "png",
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
