/*
 * Fetches the level-up reward for a challenge; a null reply from the client throws
 * IllegalStateException.
 */
package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient
import app.challenge2.GetLevelUpRewardResponse

internal suspend fun requestChallengeReward(challengeId: Long): GetLevelUpRewardResponse =
    checkNotNull(NetworkClient.fetchLevelUpReward(challengeId))
