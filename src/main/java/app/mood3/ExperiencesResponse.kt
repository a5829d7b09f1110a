/*
 * Wraps one response's experience list and the server timestamp; the list is read from the JSON
 * key list, and either property is null when its key is missing.
 */
package app.mood3

import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.google.gson.annotations.SerializedName

/**
 * 体验列表模型
 */
data class ExperiencesResponse(
        // 体验列表
        @field:SerializedName("list") private val experiences: List<Experience>?,
        // 服务器当前时间戳
        @field:SerializedName("server_time") private val serverTime: Long?
) {

        val experiencesList: List<Experience>?
            get() = experiences

        val serverTimeValue: Long?
            get() = serverTime

}
