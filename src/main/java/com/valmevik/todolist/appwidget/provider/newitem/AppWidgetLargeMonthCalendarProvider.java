/*
 * Empty final subclass that inherits every behaviour unchanged from AppWidgetLargeMonthProvider.
 */
package com.valmevik.todolist.appwidget.provider.newitem;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetLargeMonthProvider;

public final class AppWidgetLargeMonthCalendarProvider extends AppWidgetLargeMonthProvider {
}
