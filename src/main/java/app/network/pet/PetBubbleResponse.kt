/*
 * Gson reply pairing the server time with bubble objects keyed by string.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class PetBubbleResponse(
    @field:SerializedName("server_time")
    val serverTime: Long,
    @field:SerializedName("bubble")
    val bubble: Map<String,BubbleObject>
)
