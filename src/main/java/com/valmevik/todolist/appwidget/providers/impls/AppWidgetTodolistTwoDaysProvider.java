package com.valmevik.todolist.appwidget.providers.impls;

import Zu.l_2;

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
     * Same getDateText() variant as AppWidgetMiddleCalenderListProvider; only the key prefix
     * differs.
     */
    @l_2
    @Override
    public String getWidgetVariant() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

    /**
     * Keys start with the parent prefix + "TTD_"; AppWidgetMiddleTwoDayProvider inherits this
     * unchanged.
     */
    @l_2
    @Override
    public String getPreferenceKeyPrefix() {
        return super.getPreferenceKeyPrefix() + "TTD_";
    }
}
