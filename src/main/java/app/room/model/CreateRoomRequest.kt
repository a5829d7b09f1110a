/*
 * Carries the settings for creating a room as a Gson-serialized body, with each property sent
 * under the snake_case JSON key set by its SerializedName annotation.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

/**
 * The timestamp defaults to the current epoch milliseconds at construction.
 */
data class CreateRoomRequest(
    @SerializedName("auto_next") val autoNext: Int,
    @SerializedName("bgm_url") val bgmUrl: String,
    @SerializedName("focus_duration") val focusDuration: Int,
    @SerializedName("focus_style") val focusStyle: Int,
    @SerializedName("focus_times") val focusTimes: Int,
    @SerializedName("music_url") val musicUrl: String,
    @SerializedName("rest_duration") val restDuration: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
