/*
 * Joins the current challenge through the repository. On failure it emits a JoinError effect and
 * stops there. On success it may clock in automatically, then runs afterJoin, and finally emits
 * JoinSuccess with the event title.
 */
package com.valmevik.todolist.land

import kotlinx.coroutines.flow.firstOrNull
import session.SessionManager

internal suspend fun ZaldeTorDetailsViewModel.doJoinCoroutine() {
    val challengeId = challengeArgs.challengeId
    val joinResult = repository.join(challengeId)

    if (joinResult.isFailure) {
        val errorMessage = joinResult.exceptionOrNull()?.message ?: ""
        emitEffect(ZaldeTorEffect.JoinError(errorMessage))
        return
    }

    val currentEventInfo = uiStateFlow.value.eventInfo()
    val needClockIn = currentEventInfo?.typeCode == "C" && SessionManager.isLoggedIn()

    // For type "C" events, clock in automatically when no clock-in records exist yet.
    if (needClockIn) {
        val clockedRecords = repository.fetchClockIns().firstOrNull()?.getOrNull()
        // A null or failed fetch counts as "not first", so no clock-in happens. Only an empty list
        // triggers one.
        val isFirstClock = clockedRecords?.isEmpty() ?: false
        if (isFirstClock) {
            clockInRepository.clockIn(challengeId)
            SessionManager.refresh()
        }
    }

    repository.afterJoin(challengeId)

    val eventTitle = uiStateFlow.value.eventInfo()?.title ?: ""
    emitEffect(ZaldeTorEffect.JoinSuccess(eventTitle))
}
