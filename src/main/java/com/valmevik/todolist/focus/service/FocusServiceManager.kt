package com.valmevik.todolist.focus.service

import android.content.Context
import app.timer2.FocusStateListener
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.Pomodoro

/**
 * The focus service as the focus room screen drives it; every call goes through
 * [FocusServiceConnector], as the other focus screens do.
 */
object FocusServiceManager {
    /** Restarts the service from the server's [recovery] and binds [listener] to it. */
    fun bind(context: Context, listener: FocusStateListener, recovery: FocusServerRecovery) {
        FocusServiceConnector.restartFocus(context, listener, recovery)
    }

    /** Unbinds and stops the service once the focus is over. */
    fun unbind(context: Context) {
        FocusServiceConnector.stop(context)
    }

    fun focuses(): List<Focus>? = FocusServiceConnector.getFocuses()

    fun pomodoro(): Pomodoro? = FocusServiceConnector.getPomodoro()

    fun pause() {
        FocusServiceConnector.pause()
    }

    fun resume() {
        FocusServiceConnector.resume()
    }

    /** Seconds focused in the running session, 0 while unbound. */
    fun elapsedSeconds(): Long = FocusServiceConnector.getProgress().toLong()

    /** Ends the running focus: the service syncs its recovery state so the result can be shown. */
    suspend fun stopFocus() {
        FocusServiceConnector.syncRecovery()
    }

    /** Whether the session carries on by itself after a rest. */
    fun setRemember(remember: Boolean) {
        FocusServiceConnector.setPaused(remember)
    }

    /** Ends the rest and goes on focusing. */
    fun skipRest() {
        FocusServiceConnector.resume()
    }
}
