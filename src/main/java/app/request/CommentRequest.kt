/*
 * Request body pairing an integer grade with text content; the timestamp defaults to construction
 * time.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CommentRequest(
    @SerializedName("grade")
    val grade: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
