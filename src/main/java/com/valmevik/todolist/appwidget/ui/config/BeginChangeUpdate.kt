/*
 * Applies a picked begin time: it truncates the time with clearTime, shows it as a date label,
 * stores it in config.begin and refreshes the countdown data.
 */
package com.valmevik.todolist.appwidget.ui.config

import app.calendar.clearTime
import widget.ext.formatTime

suspend fun AppWidgetTimeConfigurationActivity.beginChangeUpdate(time: Long) {
    calendar.timeInMillis = time
    calendar.clearTime()
    val currentTime = calendar.timeInMillis
    // Only the milk countdown widget validates the chosen begin date
    if (appWidgetTag != "tag_small_milk_countdown") {
        binding.tvCheckBegin.text = formatTime(time, "yyyy年MM月dd日")
    } else if (!isBeginAfterPlan(currentTime)) {
        binding.tvCheckBegin.text = formatTime(time, "yyyy年MM月dd日")
    } else {
        // For the milk countdown, a time that isBeginAfterPlan flags changes nothing.
        return
    }
    config.begin = currentTime
    refreshCountdownData()
}
