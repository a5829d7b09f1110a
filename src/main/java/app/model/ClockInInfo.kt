package app.model

import Pe.c_2

/**
 * All fields are non-null with no defaults, so each must be supplied.
 */
data class ClockInInfo(
    @c_2("title")
    val title: String,
    @c_2("addDays")
    val addDays: Int,
    @c_2("lastCompDays")
    val lastCompDays: Int,
    @c_2("compDays")
    val compDays: Int,
    @c_2("stateAtToday")
    val stateAtToday: Int,
)
