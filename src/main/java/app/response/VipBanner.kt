/*
 * Gson reads one banner entry, with an id, a title, a cover image, and a target type with its
 * link.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class VipBanner(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("cover_img")
    val coverImg: String,

    @SerializedName("target_type")
    val targetType: String,

    @SerializedName("target_link")
    val targetLink: String
)
