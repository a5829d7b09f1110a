/*
 * Binds a reminder time to the join identified by joinInfo, together with its plan level.
 */
package com.valmevik.todolist.land

import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

internal suspend fun ZaldeTorDetailsViewModel.selectReminderTimeCoroutine(joinInfo: ZaldeTorJoinInfo, remindTime: Int) {
    repository.bindReminder(joinInfo.joinId, joinInfo.planLevel, remindTime)
}
