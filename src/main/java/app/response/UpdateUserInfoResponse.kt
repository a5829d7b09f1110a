/*
 * Gson model of a reply holding the server time and a UserInfo under key "info".
 */
package app.response

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoResponse(
        @field:SerializedName("server_time")
        val timestamp: Long,
        @field:SerializedName("info")
        val info: UserInfo
) : BaseResponse()
