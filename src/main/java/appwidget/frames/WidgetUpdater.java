package appwidget.frames;

import androidx.annotation.NonNull;

import android.widget.RemoteViews;

/**
 * Fills a widget's RemoteViews given the widget id and minimum width, while getLayoutId supplies
 * the layout resource.
 */
public interface WidgetUpdater {
    public void apply(@NonNull RemoteViews remoteViews, int appWidgetId, int appWidgetMinWidth);
    public int getLayoutId();

}
