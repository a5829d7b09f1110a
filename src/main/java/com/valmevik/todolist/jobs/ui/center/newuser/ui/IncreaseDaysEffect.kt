/*
 * Passes getDayCount plus one to setDayCount, then logs the count read back afterwards under the
 * INAN_EXPEDITION tag.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.MutableIntState
import app.log.LogUtils

fun IncreaseDaysEffect(
    totalCompDays: MutableIntState
) {
    // 累计完成天数
    setDayCount(totalCompDays, getDayCount(totalCompDays) + 1)
    LogUtils.logInfoWithTag("INAN_EXPEDITION", "increaseDays(trigger)=${getDayCount(totalCompDays)}")
}
