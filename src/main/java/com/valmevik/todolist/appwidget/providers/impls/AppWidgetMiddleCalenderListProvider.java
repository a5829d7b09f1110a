package com.valmevik.todolist.appwidget.providers.impls;

import Zu.l_2;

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
     * Same getDateText() variant as AppWidgetTodolistTwoDaysProvider; only the key prefix differs.
     */
    @l_2
    @Override
    public String getWidgetVariant() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

    /**
     * Keys start with the parent prefix + "MCL_"; changing the suffix changes every key built from
     * it.
     */
    @l_2
    @Override
    public String getPreferenceKeyPrefix() {
        return super.getPreferenceKeyPrefix() + "MCL_";
    }
}
