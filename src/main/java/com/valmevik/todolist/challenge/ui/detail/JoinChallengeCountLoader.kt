/*
 * Counts member challenges whose join status is 1, returning null when the response or its list is
 * null.
 */
package com.valmevik.todolist.challenge.ui.detail

import api.NetworkClient

internal suspend fun loadJoinChallengeCount(): Int? =
    NetworkClient.memberChallengeList()?.list?.count { it.joinInfo?.status == 1 }
