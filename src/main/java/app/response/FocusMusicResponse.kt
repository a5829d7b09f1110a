/*
 * Carries a nullable list of focus-music tracks plus a timestamp defaulting to current
 * milliseconds.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class FocusMusicResponse(
    @SerializedName("list")
    val musics: List<FocusMusic>?,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) : BaseResponse()
