/*
 * Gson model of a reply holding the feedback categories under key "category", plus the server
 * time.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class FeedbackCategoryListResponse(
    @field:SerializedName("category")
    val feedbackCategory: List<FeedbackCategory>,
    @field:SerializedName("server_time")
    val serverTime: Long
)
