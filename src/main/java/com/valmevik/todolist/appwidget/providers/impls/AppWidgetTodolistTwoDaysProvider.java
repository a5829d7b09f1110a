package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetTodolistProvider;

import app.widget7.AppWidgetStub;

/**
 * 今/明任务列表
 *
 */
public class AppWidgetTodolistTwoDaysProvider
        extends AbstractAppWidgetTodolistProvider
{
    /**
     * Read from AppWidgetStub.INSTANCE.getDateText() on every call.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "TTD_";
    }
}
