package app.response

import Pe.c_2

/**
 * Data-class equality compares all four fields, so two entries with the same id but different
 * titles are not equal.
 */
data class HotFocus(
    @c_2("id") val id: Int,
    @c_2("title") val title: String,
    @c_2("duration") val duration: Int,
    @c_2("create_time") val createTime: Long
)
