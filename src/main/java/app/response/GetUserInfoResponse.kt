package app.response

import com.google.gson.annotations.SerializedName

/**
 * Response body for user info. Uses getters: getUserInfo, getTimestamp.
 */
data class GetUserInfoResponse(
    @SerializedName("server_time") private val timestamp: Long,
    @SerializedName("info") private val info: UserInfo
) : BaseResponse() {
    fun getUserInfo(): UserInfo = info
    /**
     * This value comes from the server_time key, not from the device clock.
     */
    fun getTimestamp(): Long = timestamp
}
