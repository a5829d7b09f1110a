/*
 * Gson model for a notice list reply, whose list may be null, plus the server time.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class GetNoticesResponse(
    @SerializedName("list") val notices: List<Notice>?,
    @SerializedName("server_time") val timestamp: Long
) : BaseResponse()
