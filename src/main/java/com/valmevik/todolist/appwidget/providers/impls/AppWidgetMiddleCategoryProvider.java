/*
 * Widget provider on AbstractAppWidgetProvider whose type comes from getDateText and whose log tag
 * adds "MC_".
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 中类型部件 - 分类表
 *
 */
public class AppWidgetMiddleCategoryProvider
        extends AbstractAppWidgetProvider
{
    /**
     * Read from AppWidgetStub.INSTANCE.getDateText() on every call.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

    /**
     * The result is the base tag followed by "MC_".
     */
    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "MC_";
    }
}
