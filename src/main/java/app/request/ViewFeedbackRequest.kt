/*
 * Feedback view request: feedbackId is sent as "feedback_id" with a creation-time millisecond
 * timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ViewFeedbackRequest(
    @field:SerializedName("feedback_id") val feedbackId: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
