package com.valmevik.todolist.challenge.ui.detail

import api.ApiResult
import model.SignInResult
import repository.ChallengeRepository

internal suspend fun ChallengeDetailViewModel.requestSignIn(): ApiResult<SignInResult>? {
    return try {
        ChallengeRepository.signIn(starterChallengeId)
    } catch (_: Exception) {
        null
    }
}
