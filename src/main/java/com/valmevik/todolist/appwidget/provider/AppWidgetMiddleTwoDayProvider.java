package com.valmevik.todolist.appwidget.provider;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetTodolistTwoDaysProvider;

/**
 * 桌面小部件-今/明任务列表
 *
 */
public final class AppWidgetMiddleTwoDayProvider extends AppWidgetTodolistTwoDaysProvider {

}
