/*
 * Gson maps each JSON object's keys, such as create_time, onto these typed properties.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class HotFocus(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("create_time") val createTime: Long
)
