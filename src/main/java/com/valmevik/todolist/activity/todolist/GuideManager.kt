package com.valmevik.todolist.activity.todolist

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import kotlinx.coroutines.launch

/**
 * Shows the main screen's popups, guides and prompts one at a time. A listener is queued with
 * [addListener]; when its turn comes it gets [Listener.onWindowReady] and shows itself, and it
 * calls [removeListener] when it is done, which lets the next one show.
 */
class GuideManager(
    val activity: TodolistActivity,
    val binding: ActivityTodolistBinding,
) {

    interface Listener {
        /** Called once when the listener is queued. */
        fun attachManager(manager: GuideManager) {}

        /** Called when it is this listener's turn to show. */
        fun onWindowReady() {}

        /** Called by a listener itself once its enter animation has run. */
        fun onWindowShown() {}
    }

    private val queue = ArrayDeque<Listener>()
    private var current: Listener? = null

    fun addListener(listener: Listener) {
        if (listener === current || queue.contains(listener)) return
        listener.attachManager(this)
        queue.addLast(listener)
        showNext()
    }

    fun removeListener(listener: Listener) {
        queue.remove(listener)
        if (current === listener) {
            current = null
            showNext()
        }
    }

    private fun showNext() {
        if (current != null || activity.isFinishing || activity.isDestroyed) return
        val next = queue.removeFirstOrNull() ?: return
        current = next
        next.onWindowReady()
    }

    /**
     * On a fresh start (no saved state), acts on the launch intent: a tapped splash or notice link
     * opens its message.
     */
    fun restoreFromIntent(bundle: Bundle?, intent: Intent?) {
        if (bundle != null || intent == null) return
        if (intent.action == ACTION_OPEN_MESSAGE_DETAIL) {
            val link = intent.getStringExtra(EXTRA_MESSAGE_LINK) ?: return
            activity.lifecycleScope.launch { DeepLinkMessageHandler(link, activity).run() }
        }
    }

    companion object {
        const val ACTION_OPEN_MESSAGE_DETAIL = "action_notice_open_message_detail"
        const val EXTRA_MESSAGE_LINK = "extra_notice_message_link"
    }
}
