package com.valmevik.todolist.appwidget.provider;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetCountdownMonthProvider;

/**
 * 倒数日 - 月度
 *
 */
public final class AppWidgetSmallMonthCountdownProvider
        extends AppWidgetCountdownMonthProvider
{
}
