/*
 * Describes one focus-music track as Gson reads it from JSON, each property bound to a snake_case
 * key by @SerializedName.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their keys: open_condition becomes condition, cover_img becomes cover,
 * audio_url becomes audio.
 */
data class FocusMusic(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("open_condition")
    val condition: Int,
    @SerializedName("open_condition_name")
    val conditionName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("cover_img")
    val cover: String,
    @SerializedName("audio_url")
    val audio: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("audio_duration")
    val audioDuration: Long,
)
