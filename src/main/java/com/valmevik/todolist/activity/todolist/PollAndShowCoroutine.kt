/*
 * Waits one second, then calls onWindowReady on the listener.
 */
package com.valmevik.todolist.activity.todolist

import kotlinx.coroutines.delay

suspend fun pollAndShow(listener: GuideManager.Listener) {
    delay(1*1000L)
    listener.onWindowReady()
}
