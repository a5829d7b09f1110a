package app.response

import Pe.c_2

/**
 * Generated equals and hashCode compare both id and title.
 */
data class FeedbackCategory(
    @field:c_2("id")
    val id: Int,
    @field:c_2("title")
    val title: String
)
