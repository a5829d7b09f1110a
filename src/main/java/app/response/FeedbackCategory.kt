/*
 * Gson model of one feedback category: a numeric id and its title.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class FeedbackCategory(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("title")
    val title: String
)
