/*
 * Builds an update request from the activity's experience timestamp and the label id, date,
 * content and images given at construction, then uploads it through NetworkClient and returns that
 * call's result. The ids are logged before the request is sent.
 */
package com.valmevik.todolist.mood.details

import api.NetworkClient
import app.log.LogUtils
import app.mood3.MoodLabel
import app.mood3.UpdateExperienceResponse
import requests.UpdateExperienceRequest
import app.response.ReturnValues

class SaveExperienceResult(private val activity: MoodDetailsActivity, private val label: MoodLabel, private val date: String, private val content: String, private val images: List<String>) {

    suspend fun save(): ReturnValues<UpdateExperienceResponse> {
        LogUtils.logNoticeWithTag("DevMood", "MoodDetailsActivity.saveExperience()->moodId=${MoodDetailsActivity.getExperienceTimestampOf(activity)}, labelId=${label.id}")
        val model = UpdateExperienceRequest(MoodDetailsActivity.getExperienceTimestampOf(activity), label.id, date, content, images)
        // save suspends on the upload, so it must be called from a coroutine.
        return NetworkClient.uploadEventRecord(model)
    }
}
