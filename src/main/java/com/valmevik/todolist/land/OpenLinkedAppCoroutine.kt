/*
 * Opens the linked app for an event and passes one more than the completed count, so 4 completed
 * passes 5.
 */
package com.valmevik.todolist.land

import com.valmevik.todolist.land.model.ZaldeTorEventInfo

internal suspend fun ZaldeTorDetailsViewModel.openLinkedAppCoroutine(eventInfo: ZaldeTorEventInfo) {
    repository.openLinkedApp(eventInfo, uiStateFlow.value.completedCount() + 1)
}
