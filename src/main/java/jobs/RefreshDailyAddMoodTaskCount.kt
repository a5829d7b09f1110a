/*
 * Fetches the experience count through the network client and returns its todayValue, or null when
 * the result, its data, or todayValue is missing.
 */
package jobs

import app.mood3.ExperienceCountResponse
import app.response.ReturnValues
import api.NetworkClient

/**
 * 获取今日添加心情的数量
 */
suspend fun refreshDailyAddMoodTaskCount(): Int? {
    val result: ReturnValues<ExperienceCountResponse>? = NetworkClient.instance.fetchExperienceCount()
    return if (result != null) {
        val body = result.data
        if (body != null) {
            return body.todayValue ?: null
        } else {
            null
        }
    } else {
        null
    }
}
