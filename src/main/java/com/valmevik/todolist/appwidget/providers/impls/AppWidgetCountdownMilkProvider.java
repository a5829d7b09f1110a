/*
 * Countdown variant of AppWidgetCountdownSimplestProvider with its own log tag suffix.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import app.widget7.AppWidgetStub;

/**
 * 单一日期倒计 - 牛奶
 *
 */
public class AppWidgetCountdownMilkProvider
        extends AppWidgetCountdownSimplestProvider
{

    /**
     * Same getName source as the parent, declared again here.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getName();
    }

    /**
     * Appended after the parent's "CS_", so the tag ends in "CS_CM_".
     */
    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "CM_";
    }
}
