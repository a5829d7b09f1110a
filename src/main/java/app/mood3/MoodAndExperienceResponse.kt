/*
 * Holds the tree response: the MoodAndExperience entries under the JSON key tree, plus the server
 * timestamp, each null when its key is absent.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

/**
 * 心情体验树
 */
data class MoodAndExperienceResponse(
        // 服务器当前时间戳
        @field:SerializedName("server_time") private val serverTime: Long?,
        // 体验树集合
        @field:SerializedName("tree") private val data: List<MoodAndExperience>?
) {

        val treeList: List<MoodAndExperience>?
            get() = data

        val serverTimeValue: Long?
            get() = serverTime

}
