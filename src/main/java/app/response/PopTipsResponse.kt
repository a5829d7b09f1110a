/*
 * Nullable server time and tip list; extends BaseResponse through its default marker.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class PopTipsResponse (
    @SerializedName("server_time")
    val serverTime: Long?,
    @SerializedName("list")
    val list: List<PopTips>?
): BaseResponse()
