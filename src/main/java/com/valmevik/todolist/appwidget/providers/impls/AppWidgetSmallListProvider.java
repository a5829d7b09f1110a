package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetTodolistProvider;

import app.widget7.AppWidgetStub;

/**
 * 日程列表
 *
 */
public class AppWidgetSmallListProvider
        extends AbstractAppWidgetTodolistProvider
{
    /**
     * Read from AppWidgetStub.INSTANCE.getName() on every call.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getName();
    }

    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "SL_";
    }
}
