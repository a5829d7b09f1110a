/*
 * Gson-mapped bubble payload: text lines, a display duration, a jump target and a button label.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class BubbleObject(
    @SerializedName("text") val text: List<String>,
    @SerializedName("duration") val duration: Int,
    @SerializedName("jump_address") val jump: String,
    @SerializedName("btn_text") val btnText: String
)
