/*
 * Gson request body for editing an experience chosen by id. Several Kotlin names differ from their
 * JSON keys: for example, moodLabelId is sent as "mood" and images as "file_list".
 */
package requests

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import com.valmevik.todolist.network.entities.responses.mood.DiaryTag

/**
 * With a default Gson instance, null fields are left out of the JSON. The type and templateId
 * fields default to zero, and timestamp is read when the object is built.
 */
data class UpdateExperienceRequest(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("mood") val moodLabelId: Int,
    @field:SerializedName("record_date") val date: String,
    @field:SerializedName("content") val content: String,
    @field:SerializedName("file_list") val images: List<String>?,
    @field:SerializedName("type") val type: Int = 0,
    @field:SerializedName("template_id") val templateId: Long = 0L,
    @field:SerializedName("record_datetime") val recordTime: String? = null,
    @field:SerializedName("tag_list") val tags: List<DiaryTag>? = null,
    @field:SerializedName("structs") val structs: ReviewTemplateContent? = null,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
