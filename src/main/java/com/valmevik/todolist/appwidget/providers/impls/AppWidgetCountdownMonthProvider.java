/*
 * Widget provider on AbstractAppWidgetProvider that overrides only the widget type, so its log tag
 * is the base tag unchanged.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 倒数日 - 月度
 *
 */
public class AppWidgetCountdownMonthProvider
        extends AbstractAppWidgetProvider
{
    /**
     * Taken from AppWidgetStub.INSTANCE.getName() on each call.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getName();
    }

}
