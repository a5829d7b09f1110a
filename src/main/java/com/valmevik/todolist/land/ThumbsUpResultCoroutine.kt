/*
 * Sends a thumbs-up and turns any thrown exception into a failed Result instead of propagating it.
 */
package com.valmevik.todolist.land

internal suspend fun ZaldeTorDetailsViewModel.thumbsUpResultCoroutine(challengeId: Int): Result<Unit> =
    runCatching { repository.thumbsUp(challengeId) }
