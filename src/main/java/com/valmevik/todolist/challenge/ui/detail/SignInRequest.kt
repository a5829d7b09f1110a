package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient
import app.challenge2.ChallengeSignInResponse
import app.response.ReturnValues
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ChallengeDetailViewModel.requestSignIn(): ReturnValues<ChallengeSignInResponse>? {
    return try {
        NetworkClient.fetchMemberTaskCount(starterChallengeId)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }
}
