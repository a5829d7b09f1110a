package app.response

import Pe.c_2

/**
 * Equality compares coverImg, id and title together, not id alone.
 */
data class ContributionPrize (
    @c_2("cover_img")
    val coverImg: String,
    @c_2("id")
    val id: Int,
    @c_2("title")
    val title: String
)
