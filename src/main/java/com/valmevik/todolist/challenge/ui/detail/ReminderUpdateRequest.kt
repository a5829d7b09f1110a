/*
 * Sends a new reminder time for a challenge to the server and returns the server reply, which may
 * be null.
 */
package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient
import app.response.ReturnValues
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo

internal suspend fun requestReminderUpdate(
    info: ChallengeInfo,
    reminderTime: Long
): ReturnValues<Any>? {
    // Only the id is read from info, and exceptions from the call propagate to the caller.
    return NetworkClient.modifyMemberReminder(
        info.id,
        reminderTime
    )
}
