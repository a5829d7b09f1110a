/*
 * Empty final subclass that behaves exactly like AppWidgetBarChartWeeklyProvider, with nothing
 * added.
 */
package com.valmevik.todolist.appwidget.provider.newitem;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetBarChartWeeklyProvider;

public final class AppWidgetMiddleWeekFocusBarChartProvider
        extends AppWidgetBarChartWeeklyProvider {

}
