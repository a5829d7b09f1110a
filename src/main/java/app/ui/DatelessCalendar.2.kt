package app.ui

import Ts.g0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads selectedEpochDay at each refresh event, not once at creation.
 */
fun DatelessCalendar.datelessDateFlow(): Flow<Long> = refreshEvents.map {
    selectedEpochDay
}.g0()
