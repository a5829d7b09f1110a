package com.valmevik.todolist.challenge.ui.detail

import model.JoinChallengeCount
import repository.ChallengeRepository

/**
 * Delegates straight to the repository; any exception reaches the caller uncaught.
 */
internal suspend fun loadJoinChallengeCount(): JoinChallengeCount = ChallengeRepository.getJoinChallengeCount()
