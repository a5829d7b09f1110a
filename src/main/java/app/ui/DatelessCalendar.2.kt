package app.ui

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads selectedEpochDay at each refresh event, not once at creation.
 */
fun DatelessCalendar.datelessDateFlow(): Flow<Long> = refreshEvents.map {
    selectedEpochDay
}.distinctUntilChanged()
