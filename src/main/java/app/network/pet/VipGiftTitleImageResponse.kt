/*
 * Gson reply with the server time and a string-to-string map read from JSON key static.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class VipGiftTitleImageResponse(
    @field:SerializedName("server_time")
    val serverTime: Long,
    @field:SerializedName("static")
    val static: Map<String, String>
)
