/*
 * Gson model pairing the focus card with the server time.
 */
package app.focus2

import com.google.gson.annotations.SerializedName

data class GetFocusPrivilegeStateResponse(
    @SerializedName("card")
    val card: FocusCard,
    @SerializedName("server_time")
    val serverTime: Long,
)
