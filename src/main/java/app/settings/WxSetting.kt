package app.settings

import Pe.c_2

/**
 * Only nickname lacks a default; subscribe and isTips both default to 0.
 */
data class WxSetting(
    @c_2("nickname")
    val nickname: String,
    @c_2("subscribe")
    val subscribe:Int = 0,
    @c_2("istips")
    val isTips:Int = 0
)
