package com.valmevik.todolist.appwidget.provider.newitem;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetLineChartWeeklyCompleteProvider;

/**
 * 桌面小部件-这周计划
 *
 */
public final class AppWidgetSmallWeekPlanLineChartProvider
        extends AppWidgetLineChartWeeklyCompleteProvider
{

}
