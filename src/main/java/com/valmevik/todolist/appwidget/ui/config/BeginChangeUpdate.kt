package com.valmevik.todolist.appwidget.ui.config

import datetime.CalendarUtils

suspend fun AppWidgetTimeConfigurationActivity.beginChangeUpdate(time: Long) {
    invokeGetCalendar().timeInMillis = time
    // The time is read back after normalizing, so beginTime stores the normalized value.
    CalendarUtils.normalize(invokeGetCalendar())
    val currentTime = invokeGetCalendar().timeInMillis
    // Only the milk countdown widget validates the chosen begin date
    if (invokeGetAppWidgetTag() != "tag_small_milk_countdown") {
        invokeGetBinding().tvBeginDate.text = CalendarUtils.format(invokeGetCalendar(), time, "yyyy年MM月dd日")
    } else if (!invokeCheckBeginDate(currentTime)) {
        invokeGetBinding().tvBeginDate.text = CalendarUtils.format(invokeGetCalendar(), time, "yyyy年MM月dd日")
    } else {
        // When invokeCheckBeginDate returns true, the label, config and countdown stay unchanged.
        return
    }
    invokeGetConfig()!!.beginTime = currentTime
    invokeRefreshCountdownData()
}
