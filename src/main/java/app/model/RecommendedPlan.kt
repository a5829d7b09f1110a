package app.model

import com.google.gson.annotations.SerializedName

/**
 * Element type of NewUserExpeditionEventInfo.words; both fields are required and non-null.
 */
data class RecommendedPlan(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
)
