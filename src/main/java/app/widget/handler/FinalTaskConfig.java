/*
 * Timed widget handler with the final-task layout, tagged by AppWidgetStub.getHeader. Its refresh
 * task cycles through eight drawable frames. onRefresh clears the stub's cache when the widget's
 * schedule config is a MoodConfig that reports it needs a refresh.
 */
package app.widget.handler;

import app.res.ResourceIds;
import app.widget.initializer.AppWidgetInitializer;
import app.widget.vipmask.AppWidgetVipMaskInitializer;
import app.widget7.AppWidgetStub;
import appwidget.frames.ResourceFrameSource;
import appwidget.frames.WidgetUpdater;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import todolist.appwidget.handler.AbstractAppWidgetTimedHandler;
import widget.mood.AppWidgetConfig;
import widget.mood.MoodConfig;

public final class FinalTaskConfig
        extends AbstractAppWidgetTimedHandler {
    @Override
    @NotNull() public AppWidgetInitializer[] getActionHandlers()
    {
        // Keeps every handler from the parent and appends one VIP-mask initializer at the end, so
        // it sits after the inherited handlers.
        return ArraysKt.plus(super.getActionHandlers(), new AppWidgetVipMaskInitializer[]{new AppWidgetVipMaskInitializer("")});
    }

    @Override
    public int getLayoutId()
    {
        return ResourceIds.Layouts.finalTaskWidget;
    }

    @Override
    @NotNull() public String getWidgetTag()
    {
        return AppWidgetStub.INSTANCE.getHeader();
    }

    @Override
    @NotNull() public WidgetUpdater createRefreshTask(int appWidgetId)
    {
        getConfig(appWidgetId);
        // The frames are listed in order 1 to 8; the same eight-frame list is built on each call,
        // whatever the appWidgetId.
        return new ResourceFrameSource(CollectionsKt.listOf(new Integer[]{ResourceIds.Drawables.animationFrame1, ResourceIds.Drawables.animationFrame2, ResourceIds.Drawables.animationFrame3, ResourceIds.Drawables.animationFrame4, ResourceIds.Drawables.animationFrame5, ResourceIds.Drawables.animationFrame6, ResourceIds.Drawables.animationFrame7, ResourceIds.Drawables.animationFrame8}));
    }

    @Override
    public void  onRefresh(int appWidgetId)
    {
        AppWidgetStub stub = AppWidgetStub.INSTANCE;
        AppWidgetConfig c = stub.getSchedule(appWidgetId);
        // Any other config type, or null, is treated as not needing a refresh.
        MoodConfig mc = c instanceof MoodConfig ? (MoodConfig)c : null;
        boolean need = mc != null ? mc.needsRefresh() : false;
        if (need) {
            // The clear call takes no widget id.
            stub.clearCache();
        }
    }
}
