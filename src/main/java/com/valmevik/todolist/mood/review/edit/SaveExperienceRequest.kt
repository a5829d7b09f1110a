/*
 * Builds an update request from the experience's fields and sends it with the network client,
 * returning whatever that upload call returns.
 */
package com.valmevik.todolist.mood.review.edit

import api.NetworkClient
import mood.MoodHelper
import requests.UpdateExperienceRequest
import com.valmevik.todolist.network.entities.responses.mood.Experience

/**
 * DiaryEditViewModel.kt -> 内部类实现
 */


suspend fun saveExperienceRequest(experience: Experience) = run {
    val reviewContent = experience.reviewContent
    val reviewTemplateContent = reviewContent

    // The arguments are positional. The date is formatted from the experience's time in
    // milliseconds, and a null templateId is sent as 0L.
    val data = UpdateExperienceRequest(
        experience.id,
        experience.mood,
        MoodHelper.formatDate(MoodHelper.getExperienceTimeMillis(experience)),
        experience.content,
        experience.images,
        experience.type,
        experience.templateId ?: 0L,
        experience.recordTime,
        experience.tags,
        reviewTemplateContent
    )
    NetworkClient.uploadEventRecord(data)
}
