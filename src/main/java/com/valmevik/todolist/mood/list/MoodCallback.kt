/*
 * Singleton relaying "yyyy-MM-dd" date strings and Clear/Refresh events over two SharedEventBus
 * instances. Producers call publishTimestamp, publishDate or postEvent. Observers collect in the
 * owner's lifecycleScope, so collection stops when that scope is cancelled.
 */
package com.valmevik.todolist.mood.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.SharedEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MoodCallback {

    sealed interface MoodEvent {
        object Clear : MoodEvent
        object Refresh : MoodEvent
    }

    private val dateFlow = SharedEventBus<String>(1)
    private val eventFlow = SharedEventBus<MoodEvent>()

    fun dates(): Flow<String> = dateFlow.flow

    /**
     * Formats epoch milliseconds in the device's default time zone, so 0 gives "1970-01-01" under
     * UTC but "1969-12-31" west of it.
     */
    fun publishTimestamp(time: Long) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = sdf.format(Date(time))
        publishDate(date)
    }

    fun publishDate(date: String) {
        dateFlow.emit(date)
    }

    /**
     * Each call launches a new collector, so calling twice for one owner delivers every event
     * twice.
     */
    fun observeDiaryEvent(lifecycleOwner: LifecycleOwner, cb: (MoodEvent) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            eventFlow.flow.collect { cb(it) }
        }
    }

    fun observeMoodAtDate(lifecycleOwner: LifecycleOwner, callback: (String) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            dateFlow.flow.collect { callback(it) }
        }
    }

    fun postEvent(event: MoodEvent) {
        eventFlow.emit(event)
    }
}
