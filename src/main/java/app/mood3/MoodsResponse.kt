/*
 * Gson response holding a moods list and server time, both nullable.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

data class MoodsResponse(
    @SerializedName("list") val moods: List<Mood>?,
    @SerializedName("server_time") val serverTime: Long?
)
