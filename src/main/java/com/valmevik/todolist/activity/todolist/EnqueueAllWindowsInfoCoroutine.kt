package com.valmevik.todolist.activity.todolist

import api.NetworkClient

/**
 * Suspends until NetworkClient.fetchWechatInfo returns, then returns its result unchanged.
 */
suspend fun enqueueAllWindowsInfo() =
    NetworkClient.fetchWechatInfo()
