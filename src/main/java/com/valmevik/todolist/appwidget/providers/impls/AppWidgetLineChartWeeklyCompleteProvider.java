/*
 * Widget provider whose type comes from getName and whose log tag adds "LCWC_";
 * AppWidgetSmallWeekPlanLineChartProvider inherits both.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 周完成情况
 *
 */
public class AppWidgetLineChartWeeklyCompleteProvider
        extends AbstractAppWidgetProvider
{
    /**
     * Read from AppWidgetStub.INSTANCE.getName() on every call.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getName();
    }

    /**
     * The result is the base tag followed by "LCWC_".
     */
    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "LCWC_";
    }
}
