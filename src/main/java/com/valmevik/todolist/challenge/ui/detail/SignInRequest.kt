/*
 * Signs in to the view model's starter challenge through the network client.
 */
package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient
import app.challenge2.ChallengeSignInResponse
import app.coroutine.suspendRunCatching
import app.response.ReturnValues

internal suspend fun ChallengeDetailViewModel.requestSignIn(): ReturnValues<ChallengeSignInResponse>? {
    // Any exception is turned into null by getOrNull, so callers see a failed request the same as
    // a null reply.
    return suspendRunCatching { NetworkClient.signInChallenge(starterChallengeId) }.getOrNull()
}
