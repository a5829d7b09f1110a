/*
 * Final subclass adding nothing; all behavior comes from its imported base.
 */
package com.valmevik.todolist.activity.desktop;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetMiddleCalenderListProvider;

public final class MiddleWidget extends AppWidgetMiddleCalenderListProvider {
}
