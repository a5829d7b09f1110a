package requests

import Pe.c_2
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import com.valmevik.todolist.network.entities.responses.mood.DiaryTag

/**
 * images, recordTime, tags and structs may be null; type and templateId default to zero. copy()
 * reuses the first timestamp unless one is passed.
 */
data class UpdateExperienceRequest(
    @field:c_2("id") val id: Long,
    @field:c_2("mood") val moodLabelId: Int,
    @field:c_2("record_date") val date: String,
    @field:c_2("content") val content: String,
    @field:c_2("file_list") val images: List<String>?,
    @field:c_2("type") val type: Int = 0,
    @field:c_2("template_id") val templateId: Long = 0L,
    @field:c_2("record_datetime") val recordTime: String? = null,
    @field:c_2("tag_list") val tags: List<DiaryTag>? = null,
    @field:c_2("structs") val structs: ReviewTemplateContent? = null,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
)
