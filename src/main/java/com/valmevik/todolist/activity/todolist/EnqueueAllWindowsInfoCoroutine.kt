package com.valmevik.todolist.activity.todolist

import api.NetworkClient

/**
 * Suspends until NetworkClient.fetchNewVersion returns, then returns its result unchanged.
 */
suspend fun enqueueAllWindowsInfo() =
    NetworkClient.fetchNewVersion()
