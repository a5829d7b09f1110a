package com.valmevik.todolist.appwidget.provider;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetCountdownMilkProvider;

/**
 * 单一日期倒计 - 牛奶
 *
 */
public final class AppWidgetSmallMilkCountdownProvider
        extends AppWidgetCountdownMilkProvider
{
}
