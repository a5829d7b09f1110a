package app.response

import Pe.c_2

data class NewUserChallenge(
    @c_2("id") val id: Int,
    @c_2("title") val title: String,
    @c_2("plan_title") val planTitle: String,
    @c_2("icon") val icon: String,
    @c_2("open_during") val openDuring: String,
    @c_2("task_text") val taskText: String
)
