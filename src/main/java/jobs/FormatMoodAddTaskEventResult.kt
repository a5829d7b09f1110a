/*
 * Requests today's experiences from the network client, keyed by the device's current date.
 */
package jobs

import api.NetworkClient
import app.mood3.ExperiencesResponse
import app.response.ReturnValues
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 获取今日灵感列表
 */
suspend fun formatMoodAddTaskEventResult(): ReturnValues<ExperiencesResponse> {
    val networkClient = NetworkClient.instance
    // Uses the default time zone and locale, so device settings decide the date sent.
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    return networkClient.getExperiences(today)
}
