package com.valmevik.todolist.challenge.ui.detail

import api.ApiResult
import api.ReminderResult
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo
import repository.ChallengeRepository

/**
 * Only the id is read from info; exceptions propagate, unlike requestSignIn.
 */
internal suspend fun requestReminderUpdate(
    info: ChallengeInfo,
    reminderTime: Long
): ApiResult<ReminderResult> {
    return ChallengeRepository.updateReminder(
        info.id,
        reminderTime
    )
}
