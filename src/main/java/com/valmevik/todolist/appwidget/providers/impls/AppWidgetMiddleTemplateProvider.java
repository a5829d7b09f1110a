/*
 * Final provider that overrides only the widget type and keeps the inherited log tag from
 * AbstractAppWidgetProvider.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 中类型部件提供器
 *
 */
public final class AppWidgetMiddleTemplateProvider
        extends AbstractAppWidgetProvider
{
    /**
     * Read from AppWidgetStub.INSTANCE.getDateText() on every call, never cached.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

}
