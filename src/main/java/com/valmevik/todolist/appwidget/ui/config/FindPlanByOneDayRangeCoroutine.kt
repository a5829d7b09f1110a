/*
 * Loads the plans for one day starting at a timestamp through the activity's date-range use case,
 * and falls back to an empty list via getOrDefault.
 */
package com.valmevik.todolist.appwidget.ui.config

import app.common.getOrDefault
import com.valmevik.todolist.database.bean.TodoBean
import analysis.usecase.GetPlansByDateRangeUseCase
import java.util.concurrent.TimeUnit

internal suspend fun AppWidgetTimeConfigurationActivity.findPlanByOneDayRangeCoroutine(timestamp: Long): List<TodoBean> {
    // Leaves the activity's shared calendar set to the requested timestamp as a side effect.
    calendar.timeInMillis = timestamp
    // The progression timestamp..timestamp holds only one value, so the day-long step is carried
    // in the range rather than producing extra points.
    val params = GetPlansByDateRangeUseCase.Param(
        range = timestamp..timestamp step TimeUnit.DAYS.toMillis(1L),
    )
    val dataList = getPlansByDateRangeUseCase(params)
    return dataList.getOrDefault(emptyList())
}
