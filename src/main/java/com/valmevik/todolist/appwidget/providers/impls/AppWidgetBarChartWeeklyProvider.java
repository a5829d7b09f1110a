/*
 * Widget provider that overrides only the widget type and keeps the log tag inherited from
 * AbstractAppWidgetProvider.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 周统计
 *
 */
public class AppWidgetBarChartWeeklyProvider
        extends AbstractAppWidgetProvider
{
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

}
