package app.square

import com.google.gson.annotations.SerializedName

/**
 * 模板广场banner
 */
data class SquareBanner(
    @field:SerializedName("id") var id: Int,
    @field:SerializedName("title") var title: String,
    @field:SerializedName("cover_img") var coverImg: String,
    @field:SerializedName("target_type") var targetType: String,
    @field:SerializedName("target_link") var targetLink: String
)
