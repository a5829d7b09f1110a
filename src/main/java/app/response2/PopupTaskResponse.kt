/*
 * Holds an optional PopupTask under "info" together with the server time.
 */
package app.response2

import com.google.gson.annotations.SerializedName

data class PopupTaskResponse(
    @field:SerializedName("info")
    val info: PopupTask?,
    @field:SerializedName("server_time")
    val serverTime: Long?
)
