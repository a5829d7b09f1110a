/*
 * Gson-mapped paging query for chat records; lastid and row go out under those exact JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AIChatQueryRequest(
    @SerializedName("lastid") val lastid: Int,
    @SerializedName("row") val row: Int,
    @SerializedName("is_chat") val isChat: Int = 0,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
