/*
 * Holds the decoded template payload: Gson fills the private backing fields from the annotated
 * JSON keys, and the public read-only properties only forward them.
 */
package app.mood3

import com.valmevik.todolist.mood.review.MoodTemplate
import com.valmevik.todolist.mood.review.ReviewTemplate
import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null, so callers must handle null lists as
 * well as empty ones.
 */
data class DiaryTemplateResponse(
        // 服务器当前时间戳
        @field:SerializedName("server_time") private val serverTime: Long?,
        // 心情模板集合
        @field:SerializedName("diary") private val moodTemplates: List<MoodTemplate>?,
        // 回顾模板集合
        @field:SerializedName("replay") private val reviewTemplates: List<ReviewTemplate>?
) {

        val serverTimeValue: Long?
            get() = serverTime

        val moodTemplateList: List<MoodTemplate>?
            get() = moodTemplates

        val reviewTemplateList: List<ReviewTemplate>?
            get() = reviewTemplates

}
