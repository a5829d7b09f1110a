/*
 * Holds nullable content and server time on top of BaseResponse.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class SensitiveResponse(
    @field:SerializedName("content") val content: String?,
    @field:SerializedName("server_time") val serverTime: Long?,
): BaseResponse()
