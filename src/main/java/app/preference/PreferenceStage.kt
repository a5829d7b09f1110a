package app.preference

import Pe.c_2

/**
 * PreferenceStage.toPreferenceStage passes these by position (key, maxLevel, minLevel, id, name),
 * so keep this order.
 */
data class PreferenceStage(
    @c_2("key")
    val key: String,
    @c_2("max_level")
    val maxLevel: Int,
    @c_2("min_level")
    val minLevel: Int,
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String
)
