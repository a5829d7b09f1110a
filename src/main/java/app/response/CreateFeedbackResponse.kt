/*
 * Carries a Feedback parsed from the info key alongside the server time.
 */
package app.response

import com.google.gson.annotations.SerializedName

import com.valmevik.todolist.network.entities.responses.Feedback

data class CreateFeedbackResponse(
    @field:SerializedName("info") val info: Feedback,
    @field:SerializedName("server_time") val serverTime: Long,
)
