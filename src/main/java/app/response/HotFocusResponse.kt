/*
 * Gson fills this BaseResponse subclass's nullable list from the JSON list key.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class HotFocusResponse(
    @SerializedName("list") val list: List<HotFocus>?,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseResponse() {

    override fun toString(): String =
        "HotFocusResponse(focuses=$list, timestamp=$timestamp)"
}
