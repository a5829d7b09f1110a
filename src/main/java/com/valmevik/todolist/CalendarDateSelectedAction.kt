/*
 * Coroutine body that applies a chosen calendar date to the configuration activity.
 */
package com.valmevik.todolist

import kotlinx.coroutines.CoroutineScope

/**
 * 日历选择日期后的回调
 */
class CalendarDateSelectedAction(
    private val activity: AppWidgetConfigActivity,
    private val date: Long?
) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        // A null date throws NullPointerException here instead of reaching the activity.
        activity.updateConcernDate(date!!)
    }
}
