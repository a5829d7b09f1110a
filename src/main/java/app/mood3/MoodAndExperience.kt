/*
 * Models one entry of the mood and experience tree: a recorded date, its mood value with title and
 * colour, and the experiences under it, all exposed read-only.
 */
package app.mood3

import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.google.gson.annotations.SerializedName

/**
 * 心情体验树的模型
 */

data class MoodAndExperience(
        // 心情数值
        @field:SerializedName("mood") private val mood: Int,
        // 记录日期
        @field:SerializedName("record_date") private val date: String,
        // 心情名称
        @field:SerializedName("mood_title") private val moodTitle: String,
        // 心情颜色
        @field:SerializedName("mood_color") private val moodColor: String,
        // 体验列表
        @field:SerializedName("data") private val experiences: List<Experience>
) {

        val dateText: String
            get() = date

        val experiencesList: List<Experience>
            get() = experiences

        val moodValue: Int
            get() = mood

        val moodColorValue: String
            get() = moodColor

        val moodTitleValue: String
            get() = moodTitle

}
