/*
 * Countdown variant of AppWidgetCountdownSimplestProvider that switches the widget type source and
 * extends the log tag.
 */
package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

import app.widget7.AppWidgetStub;

/**
 * 单一日期倒计 - 鸭子
 *
 */
public class AppWidgetCountdownDuckProvider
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
     * Appended after the parent's "CS_", so the tag ends in "CS_CD_".
     */
    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "CD_";
    }
}
