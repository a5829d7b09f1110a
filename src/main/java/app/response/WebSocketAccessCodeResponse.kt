package app.response

import com.google.gson.annotations.SerializedName

/**
 * Response body for the websocket access code request.
 */
data class WebSocketAccessCodeResponse(
    @SerializedName("server_time") private val serverTime: Long?,
    @SerializedName("token") private val token: WebSocketAccessCode?
) {
    fun getServerTimeValue(): Long? = serverTime
    /**
     * The token key holds a nested object rather than a string, and both levels may be null.
     */
    fun getTokenValue(): WebSocketAccessCode? = token
}
