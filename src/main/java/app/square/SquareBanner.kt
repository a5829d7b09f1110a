package app.square

import Pe.c_2

/**
 * 模板广场banner
 */
data class SquareBanner(
    @field:c_2("id") var id: Int,
    @field:c_2("title") var title: String,
    @field:c_2("cover_img") var coverImg: String,
    @field:c_2("target_type") var targetType: String,
    @field:c_2("target_link") var targetLink: String
)
