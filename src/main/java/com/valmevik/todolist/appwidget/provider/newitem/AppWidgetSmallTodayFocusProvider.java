package com.valmevik.todolist.appwidget.provider.newitem;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetFocusTodayCountProvider;

/**
 * 桌面小部件-今日专注
 *
 */
public final class AppWidgetSmallTodayFocusProvider
        extends AppWidgetFocusTodayCountProvider
{

}
