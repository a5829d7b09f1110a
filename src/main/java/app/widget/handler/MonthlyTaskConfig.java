/*
 * To-do list widget handler with the monthly-task layout, tagged by AppWidgetStub.getImageUrl,
 * with initializers built from that tag. It describes its list area with four beans, each built
 * from one value read from AppWidgetStub.
 */
package app.widget.handler;

import app.res.ResourceIds;
import app.widget.beans.AppWidgetListBean;
import app.widget.initializer.AppWidgetInitializer;
import app.widget7.AppWidgetStub;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler;

public class MonthlyTaskConfig extends AbstractAppWidgetTodolistHandler {

    @Override
    @Nullable
    public AppWidgetInitializer[] getActionHandlers() {
        return AppWidgetInitializer.Companion.createInitializers(getWidgetTag());
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.Layouts.monthlyTaskWidget;
    }

    @Override
    @NotNull
    public String getWidgetTag() {
        return AppWidgetStub.INSTANCE.getImageUrl();
    }

    @Override
    @NotNull
    public AppWidgetListBean[] getListBeans() {
        // The order is maximum count, completed count, color and minimum count; each call builds a
        // fresh array from fresh stub reads.
        return new AppWidgetListBean[]{
                new AppWidgetListBean(AppWidgetStub.INSTANCE.getMaxCount()),
                new AppWidgetListBean(AppWidgetStub.INSTANCE.getCompletedCount()),
                new AppWidgetListBean(AppWidgetStub.INSTANCE.getColor()),
                new AppWidgetListBean(AppWidgetStub.INSTANCE.getMinCount())
        };
    }

}
