/*
 * Countdown variant of AppWidgetCountdownSimplestProvider; AppWidgetMiddleCountdownTwoProvider
 * inherits it unchanged.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import app.widget7.AppWidgetStub;

/**
 * （中）倒计时 -情侣
 *
 */
public class AppWidgetMiddleCountdownCoupleProvider
        extends AppWidgetCountdownSimplestProvider
{

    /**
     * Uses getDateText, where the parent uses getName.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getDateText();
    }

    /**
     * Appended after the parent's "CS_", so the tag ends in "CS_MCC_".
     */
    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "MCC_";
    }
}
