/*
 * Exposes the calendar as a Flow that emits currentMillis once on collection and again on every
 * date change, removing its listener when collection ends.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun TodolistCalendar.currentDate(): Flow<Long> = callbackFlow {
    send(currentMillis)
    val listener = object : TodolistCalendar.CalendarListener {
        override fun onDateChanged(fromNudge: Boolean, forceRefresh: Boolean) {
            trySend(currentMillis)
        }
    }
    addListener(listener)
    awaitClose {
        removeListener(listener)
    }
}
