/*
 * Feedback body with category id, contact way, content and an untyped photo list; Gson writes the
 * snake_case keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CreateFeedbackRequest(
    @SerializedName("cate_id")
    val cateId: Int,
    @SerializedName("contact_way")
    val contactWay: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("photos")
    val photos: List<Any?>,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
