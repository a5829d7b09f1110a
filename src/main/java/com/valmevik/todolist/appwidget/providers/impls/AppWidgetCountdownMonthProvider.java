package com.valmevik.todolist.appwidget.providers.impls;

import Zu.l_2;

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
     * No getLogTag override, so this widget logs with the unsuffixed base tag.
     */
    @l_2
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getName();
    }

}
