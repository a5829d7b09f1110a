/*
 * Pairs the UserInfo under info with server_time, which is stored as timestamp.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class UploadAvatarResponse(
    @SerializedName("server_time")
    val timestamp: Long,
    @SerializedName("info")
    val info: UserInfo,
) : BaseResponse()
