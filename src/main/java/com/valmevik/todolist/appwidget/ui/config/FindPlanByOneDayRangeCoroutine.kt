package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.analysis.common.AnalysisSummary
import com.valmevik.todolist.database.bean.TodoBean
import usecase.PlansByDateRangeUseCase
import java.util.concurrent.TimeUnit

internal suspend fun AppWidgetTimeConfigurationActivity.findPlanByOneDayRangeCoroutine(timestamp: Long): List<TodoBean> {
    // Leaves the activity's calendar set to this timestamp.
    calendar.timeInMillis = timestamp
    // The range starts and ends at timestamp; the one-day step (86,400,000 ms) adds no further
    // points.
    val params = PlansByDateRangeUseCase.Params(
        dateRange = timestamp..timestamp step TimeUnit.DAYS.toMillis(1L),
        orderTime = false,
        quitHideTodo = true,
    )
    val dataList = getPlansByDateRangeUseCase().execute(params)
    return AnalysisSummary.dataOrDefault(dataList, emptyList())
}
