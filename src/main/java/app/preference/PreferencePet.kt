package app.preference

import Pe.c_2

/**
 * Parameters must stay in this order, because PetInfo.toPreferencePet passes them by position, not
 * by name.
 */
data class PreferencePet(
    @c_2("avatar")
    val avatar: String,
    @c_2("id")
    val id: Int,
    @c_2("large_image")
    val largeImage: String,
    @c_2("level")
    val level: Int,
    @c_2("name")
    val name: String,
    @c_2("small_image")
    val smallImage: String,
    @c_2("sort")
    val sort: Int,
    @c_2("stages")
    val stages: String,
    @c_2("type")
    val type: Int,
)
