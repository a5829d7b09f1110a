package app.settings

import Pe.c_2

data class TodoSound(
    @c_2("name")
    val name: String,
    @c_2("url")
    val url: String,
    @c_2("level")
    val level: Int
)
