package com.valmevik.todolist.challenge.ui.detail

import model.ChallengeReward
import repository.ChallengeRepository

/**
 * Expects a challenge id; failures throw instead of returning null.
 */
internal suspend fun requestChallengeReward(challengeId: Long): ChallengeReward = ChallengeRepository.receiveReward(challengeId)
