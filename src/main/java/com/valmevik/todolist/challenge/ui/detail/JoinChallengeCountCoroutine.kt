package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient

/**
 * Gets the join challenge count.
 */
internal suspend fun joinChallengeCount() = NetworkClient.fetchVipReminder()
