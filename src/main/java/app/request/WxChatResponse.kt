/*
 * Model of a reply read by Gson: server time, a type, a URL and two id strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class WxChatResponse(
    @SerializedName("server_time")
    val serverTime: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("wx_appid")
    val wxAppid: String,
    @SerializedName("wx_corpid")
    val wxCorpid: String
) {
    companion object {
        /**
         * Companion constant, so Gson leaves it out of the JSON.
         */
        const val PLATFORM = "weixin"
    }
}
