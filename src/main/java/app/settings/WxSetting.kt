/*
 * Holds a nickname with subscribe and istips Int flags, both defaulting to 0.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class WxSetting(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("subscribe")
    val subscribe:Int = 0,
    @SerializedName("istips")
    val isTips:Int = 0
)
