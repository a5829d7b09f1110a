/*
 * Fetches messages with arguments (1, 1) off the main thread and passes only the first returned
 * message to UnifiedJobsManager.
 */
package com.valmevik.todolist.activity.todolist

import api.NetworkClient
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.LogUtils

class NewMessageHandler {
	suspend fun run() {
		val messageResponse =
			withContext(Dispatchers.Default) { NetworkClient.fetchMessages(1, 1) }
		// A null response, a null list or an empty list adds nothing.
		messageResponse?.list?.let { it.firstOrNull() }?.let { message ->
			LogUtils.logVerboseWithTag("InanMessage", "TodolistActivity onNewMessageReceived: $message")
			UnifiedJobsManager.safeAddMessage(message)
		}
	}
}
