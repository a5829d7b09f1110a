package com.valmevik.todolist.appwidget.provider.newitem;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetCountdownDuckProvider;

/**
 * 单一日期倒数日
 *
 */
public final class AppWidgetMiddleCountdownOneProvider
        extends AppWidgetCountdownDuckProvider
{

}
