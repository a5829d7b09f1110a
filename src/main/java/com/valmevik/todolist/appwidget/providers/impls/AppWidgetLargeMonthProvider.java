/*
 * Widget provider whose type comes from getPriority and whose log tag adds "LM_";
 * AppWidgetLargeMonthCalendarProvider inherits both unchanged.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 月度
 *
 */
public class AppWidgetLargeMonthProvider
        extends AbstractAppWidgetProvider
{
    /**
     * Read from AppWidgetStub.INSTANCE.getPriority() on every call.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getPriority();
    }

    /**
     * The result is the base tag followed by "LM_".
     */
    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "LM_";
    }
}
