/*
 * To-do list widget handler with the weekly-task layout, tagged by AppWidgetStub.getNickname. It
 * adds a VIP-mask initializer to the tag-based ones, lists only textFirst for text coloring, and
 * declares two list slots.
 */
package app.widget.handler;

import app.res.ResourceIds;
import app.widget.beans.AppWidgetListBean;
import app.widget.initializer.AppWidgetInitializer;
import app.widget.vipmask.AppWidgetVipMaskInitializer;
import app.widget7.AppWidgetStub;
import kotlin.collections.ArraysKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler;

public class WeeklyTaskConfig extends AbstractAppWidgetTodolistHandler {


    @Override
    @Nullable
    public AppWidgetInitializer[] getActionHandlers() {
        // The VIP-mask initializer is appended after the tag-based initializers, so it is always
        // last in the array.
        return ArraysKt.plus(
                AppWidgetInitializer.Companion.createInitializers(getWidgetTag()),
                new AppWidgetVipMaskInitializer("")
        );
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.Layouts.weeklyTaskWidget;
    }

    @Override
    @NotNull
    public String getWidgetTag() {
        return AppWidgetStub.INSTANCE.getNickname();
    }


    @Override
    @NotNull
    public Integer[] getTextColorViewIds() {
        return new Integer[]{ResourceIds.Ids.textFirst};
    }


    @Override
    @NotNull
    public AppWidgetListBean[] getListBeans() {
        // Each bean pairs a list view with its text view, listFirst with textFirst and listSecond
        // with textSecond; the leading -1 is the same for both.
        return new AppWidgetListBean[]{
                new AppWidgetListBean(-1, ResourceIds.Ids.listFirst, ResourceIds.Ids.textFirst),
                new AppWidgetListBean(-1, ResourceIds.Ids.listSecond, ResourceIds.Ids.textSecond)
        };
    }
}
