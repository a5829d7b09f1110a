/*
 * Countdown widget handler with the daily-task layout, tagged by AppWidgetStub.getLocale. Its only
 * action handler is a VIP-mask initializer, and its text color view ids come straight from the
 * parent.
 */
package app.widget.handler;

import app.res.ResourceIds;
import app.widget.initializer.AppWidgetInitializer;
import app.widget.vipmask.AppWidgetVipMaskInitializer;
import app.widget7.AppWidgetStub;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import todolist.appwidget.handler.AbstractAppWidgetCountdownHandler;

public class DailyTaskConfig extends AbstractAppWidgetCountdownHandler {

    @Override
    @Nullable
    public AppWidgetInitializer[] getActionHandlers() {
        // Builds a new array holding one initializer on each call; the empty string is passed as
        // that initializer's argument.
        return new AppWidgetInitializer[]{new AppWidgetVipMaskInitializer("")};
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.Layouts.dailyTaskWidget;
    }

    @Override
    @NotNull
    public String getWidgetTag() {
        return AppWidgetStub.INSTANCE.getLocale();
    }

    @Nullable
    @Override
    public Integer[] getTextColorViewIds() {
        return super.getTextColorViewIds();
    }
}
