/*
 * Handler for a to-do list widget with the bonus-task layout. Its tag comes from
 * AppWidgetStub.getSubtitle, and the same tag decides which initializers are created.
 */
package app.widget.handler;

import app.res.ResourceIds;
import app.widget.initializer.AppWidgetInitializer;
import app.widget7.AppWidgetStub;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler;

public class BonusTaskConfig extends AbstractAppWidgetTodolistHandler {

    @Override
    @Nullable
    public AppWidgetInitializer[] getActionHandlers() {

        return AppWidgetInitializer.Companion.createInitializers(getWidgetTag());
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.Layouts.bonusTaskWidget;
    }

    @Override
    @NotNull
    public String getWidgetTag() {
        return AppWidgetStub.INSTANCE.getSubtitle();
    }


    @Override
    @NotNull
    public Integer[] getTextColorViewIds() {
        // Only the textFirst view is listed for text coloring.
        return new Integer[]{ResourceIds.Ids.textFirst};
    }
}
