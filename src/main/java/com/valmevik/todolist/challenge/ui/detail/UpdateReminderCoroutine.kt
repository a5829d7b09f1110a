package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo

/**
 * Updates the reminder of the challenge [info].
 *
 * @param info Challenge whose reminder is updated.
 * @param status New reminder value.
 */
internal suspend fun updateReminder(info: ChallengeInfo, status: Long) = NetworkClient.updateMemberStatus(info.id, status)
