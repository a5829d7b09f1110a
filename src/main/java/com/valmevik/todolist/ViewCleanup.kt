package com.valmevik.todolist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.TodoObserver

/**
 * Keeps registered screens in step with plan changes: while a listener is registered, every plan
 * added, deleted or changed makes it reload its initial data. Registering again is a no-op, and
 * unregister stops the reloads even before the owner's lifecycle ends.
 */
object ViewCleanup {

    interface ViewCleanupListener {
        fun loadInitialData()
    }

    private val listeners = mutableSetOf<ViewCleanupListener>()

    fun <T> register(listener: T) where T : ViewCleanupListener, T : LifecycleOwner {
        if (!listeners.add(listener)) return
        listener.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unregister(listener)
        })
        val reload: () -> Unit = { if (listener in listeners) listener.loadInitialData() }
        TodoObserver.observeTodoChanged(
            listener,
            onAdd = { reload() },
            onDelete = { reload() },
            onChange = { _, _ -> reload() }
        )
    }

    fun unregister(listener: ViewCleanupListener) {
        listeners.remove(listener)
    }
}
