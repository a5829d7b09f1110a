/*
 * Shared parent of the Duck, Milk and MiddleCountdownCouple providers, which override the type and
 * extend its log tag through super.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 最单一的单一日期倒数日部件
 *
 */
public class AppWidgetCountdownSimplestProvider
        extends AbstractAppWidgetProvider
{
    /**
     * Taken from getName; subclasses may replace this source.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getName();
    }

    /**
     * Adds "CS_" to the base tag; subclasses append their own suffix after it.
     */
    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "CS_";
    }
}
