/*
 * Describes one material entry as Gson maps it from JSON.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * The subtitle key fills description and cover_img fills cover; other names match their keys.
 */
data class UserAvailableMaterial(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val description: String,
    @SerializedName("cover_img")
    val cover: String,
    @SerializedName("type_name")
    val typeName: String,
)
