package com.valmevik.todolist.appwidget.providers.impls;

import org.jetbrains.annotations.NotNull;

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
     * Read from AppWidgetStub.INSTANCE.getPriority() on every call.
     */
    @NotNull
    @Override
    public String getWidgetType() {
        return AppWidgetStub.INSTANCE.getPriority();
    }

    @NotNull
    @Override
    public String getLogTag() {
        return super.getLogTag() + "QC_";
    }

}
