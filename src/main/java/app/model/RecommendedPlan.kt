package app.model

import Pe.c_2

/**
 * Element type of NewUserExpeditionEventInfo.words; both fields are required and non-null.
 */
data class RecommendedPlan(
    @c_2("title")
    val title: String,
    @c_2("content")
    val content: String,
)
