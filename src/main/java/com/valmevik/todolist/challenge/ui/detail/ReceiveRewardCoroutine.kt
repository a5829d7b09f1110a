package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient

/**
 * Requests the reward.
 *
 * @param levelId Level id.
 */
internal suspend fun receiveReward(levelId: Long) = NetworkClient.fetchChallengeDetail(levelId)
