/*
 * Reads the message named by the URL's id query parameter off the main thread and shows its detail
 * dialog only when the server flags it as auto-open.
 */
package com.valmevik.todolist.activity.todolist

import android.net.Uri
import api.NetworkClient
import com.valmevik.todolist.jobs.ui.message.MessageDetailDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepLinkMessageHandler(
	private val url: String,
	private val activity: TodolistActivity,
) {
	suspend fun run() {
		//是否自动打开消息
		val data = Uri.parse(url)
		// A missing or non-numeric id, such as id=abc, returns before any network call.
		val id = data.getQueryParameter("id") ?: return
		val msgId = id.toIntOrNull() ?: return
		val result =
			withContext(Dispatchers.Default) { NetworkClient.readMessage(msgId) }
		if (result?.info?.isAutoOpen != 1) return
		MessageDetailDialog.show(activity.supportFragmentManager, msgId)
	}
}
