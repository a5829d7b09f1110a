/*
 * Request body whose type key defaults to the string focus, plus a timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class DownloadFocusSettingRequest(
    @SerializedName("type")
    val type: String = "focus",
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
