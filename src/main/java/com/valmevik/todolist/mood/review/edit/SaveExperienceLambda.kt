/*
 * Builds a save request from the experience's fields and sends it through the repository,
 * returning the wrapped result.
 */
package com.valmevik.todolist.mood.review.edit

import b20.MoodRepository
import com.valmevik.todolist.network.entities.responses.mood.Experience
import h20.ExperienceRequest
import k20.BaseEntity
import l10.MoodCodeMapper
import o20.ExperienceResult

class SaveExperienceLambda(
    private val experience: Experience
) {
    suspend operator fun invoke(): BaseEntity<ExperienceResult> {
        // The mood is derived by MoodCodeMapper from the whole experience and then encoded. A null
        // duration is sent as 0.
        return MoodRepository.saveExperience(
            ExperienceRequest(
                experience.title,
                experience.content,
                MoodCodeMapper.encode(MoodCodeMapper.moodOf(experience)),
                experience.weather,
                experience.images,
                experience.reviewDate,
                experience.duration ?: 0L,
                experience.startTime,
                experience.endTime,
                experience.remark
            )
        )
    }
}
