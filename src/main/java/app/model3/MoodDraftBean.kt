/*
 * A draft for Gson with an integer label, text content and image strings, each under a JSON key of
 * the same name.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class MoodDraftBean(


    @SerializedName("label")
    val label: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("images")
    val images: List<String>,
)
