/*
 * Nullable server time and the "popup_info" PopupInfo; unlike PopTipsResponse, it doesn't extend
 * BaseResponse.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.splash.PopupInfo

data class PopupStrategyResponse (
    @SerializedName("server_time")
    val serverTime: Long?,
    @SerializedName("popup_info")
    val popupInfo: PopupInfo?
)
