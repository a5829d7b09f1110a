package app.response

import Pe.c_2
import app.splash.PopupInfo

/**
 * Both fields are nullable, and this is not a BaseResponse subtype.
 */
data class PopupStrategyResponse (
    @c_2("server_time")
    val serverTime: Long?,
    @c_2("popup_info")
    val popupInfo: PopupInfo?
)
