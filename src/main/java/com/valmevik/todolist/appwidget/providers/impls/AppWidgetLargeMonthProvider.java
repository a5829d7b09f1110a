package com.valmevik.todolist.appwidget.providers.impls;

import Zu.l_2;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider;

import app.widget7.AppWidgetStub;

/**
 * 月度
 *
 */
public class AppWidgetLargeMonthProvider
        extends AbstractAppWidgetProvider
{
    /**
     * Shares getPriority() with the quadrant and large template providers.
     */
    @l_2
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getPriority();
    }

    /**
     * Tag is the base tag + "LM_"; AppWidgetLargeMonthCalendarProvider inherits it unchanged.
     */
    @l_2
    @Override
    public String getLogTag() {
        return super.getLogTag() + "LM_";
    }
}
