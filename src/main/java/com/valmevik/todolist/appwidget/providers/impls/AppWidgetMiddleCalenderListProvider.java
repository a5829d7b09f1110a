package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetTodolistProvider;

import app.widget7.AppWidgetStub;

/**
 * 日程 - 日历表
 *
 */
public class AppWidgetMiddleCalenderListProvider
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
        return super.getLogTag() + "MCL_";
    }
}
