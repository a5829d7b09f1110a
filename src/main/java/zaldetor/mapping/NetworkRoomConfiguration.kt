/*
 * Holds only the session settings of a room, with the same JSON keys as NetworkRoom.
 */
package zaldetor.mapping

import com.google.gson.annotations.SerializedName

/**
 * Because the keys match, one JSON room object can be read into either class. Gson skips keys that
 * the target class lacks.
 */
data class NetworkRoomConfiguration(
    @SerializedName(value = "auto_next")
    val autoNext: Int,
    @SerializedName(value = "bgm_url")
    val bgmUrl: String,
    @SerializedName(value = "focus_duration")
    val focusDuration: Int,
    @SerializedName(value = "focus_style")
    val focusStyle: Int,
    @SerializedName(value = "focus_times")
    val focusTimes: Int,
    @SerializedName(value = "music_url")
    val musicUrl: String,
    @SerializedName(value = "rest_duration")
    val restDuration: Int,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "type")
    val type: Int
)
