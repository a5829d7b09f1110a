/*
 * Gson response that pairs the server time with discount info, which toDiscountDomain converts.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class GetUserDiscountInfoResponse(
    @field:SerializedName("server_time")
    val serverTime: Long,
    @field:SerializedName("info")
    val info: UserDiscountInfoNetwork,
)
