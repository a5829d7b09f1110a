package com.valmevik.todolist.appwidget.provider.newitem;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetMiddleCountdownCoupleProvider;

/**
 * 双日期倒数日
 *
 */
public final class AppWidgetMiddleCountdownTwoProvider
        extends AppWidgetMiddleCountdownCoupleProvider
{

}
