package com.valmevik.todolist.appwidget.providers.impls;

import Zu.l_2;

import app.widget7.AppWidgetStub;

/**
 * （中）倒计时 -情侣
 *
 */
public class AppWidgetMiddleCountdownCoupleProvider
        extends AppWidgetCountdownSimplestProvider
{

    /**
     * Returns getDateText(), overriding the getName() of AppWidgetCountdownSimplestProvider.
     */
    @l_2
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

    /**
     * Appends after the parent's suffix: the tag is base + "CS_MCC_";
     * AppWidgetMiddleCountdownTwoProvider inherits it.
     */
    @l_2
    @Override
    public String getLogTag() {
        return super.getLogTag() + "MCC_";
    }
}
