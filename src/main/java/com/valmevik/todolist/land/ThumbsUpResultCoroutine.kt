package com.valmevik.todolist.land

internal suspend fun ZaldeTorDetailsViewModel.thumbsUpResultCoroutine(challengeId: Int): Result<Unit> =
    repository.thumbsUp(challengeId)
