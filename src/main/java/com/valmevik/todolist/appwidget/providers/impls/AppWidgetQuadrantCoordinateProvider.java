package com.valmevik.todolist.appwidget.providers.impls;

import Zu.l_2;

import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetTodolistProvider;

import app.widget7.AppWidgetStub;

/**
 * 四象限 - 坐标法
 *
 */
public class AppWidgetQuadrantCoordinateProvider
        extends AbstractAppWidgetTodolistProvider
{

    /**
     * Same getPriority() variant as AppWidgetLargeQuadrantTraditionProvider; only the key prefix
     * differs.
     */
    @l_2
    @Override
    public String getWidgetVariant() {
        return AppWidgetStub.INSTANCE.getPriority();
    }

    /**
     * Keys start with the parent prefix + "QC_"; changing the suffix changes every key built from
     * it.
     */
    @l_2
    @Override
    public String getPreferenceKeyPrefix() {
        return super.getPreferenceKeyPrefix() + "QC_";
    }

}
