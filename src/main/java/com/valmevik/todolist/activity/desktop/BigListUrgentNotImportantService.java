package com.valmevik.todolist.activity.desktop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.valmevik.todolist.R;
import com.valmevik.todolist.database.bean.TodoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BigListUrgentNotImportantService extends RemoteViewsService {
    public static final BigListUrgentNotImportantService instance = null;

    /**
     * One list for all factories of this service, since it is static; the code here only reads and
     * clears it.
     */
    public static List<TodoBean> todoBeans = new ArrayList<>();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Throws if the application context is null; the intent is passed in but the factory keeps
        // only the context.
        return new BigListUrgentNotImportantFactory(applicationContext, intent);
    }

    public static final class BigListUrgentNotImportantFactory implements RemoteViewsFactory {
        public final Context context;

        public BigListUrgentNotImportantFactory(Context context, Intent intent) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDestroy() {
            BigListUrgentNotImportantService service = BigListUrgentNotImportantService.instance;
            // With the shared list emptied, every factory reports 0 rows until entries are added
            // again.
            todoBeans.clear();
        }

        @Override
        public int getCount() {
            BigListUrgentNotImportantService service = BigListUrgentNotImportantService.instance;
            return todoBeans.size();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // The position is returned as the id, which matches hasStableIds being false: ids
            // change whenever earlier rows come or go.
            return (long) i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public RemoteViews getViewAt(int i) {
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_item4);
            BigListUrgentNotImportantService service = BigListUrgentNotImportantService.instance;
            // i has to be under the size from getCount; if the list got shorter meanwhile, get
            // throws IndexOutOfBoundsException.
            remoteViews.setTextViewText(R.id.content_tv, todoBeans.get(i).getTitle());
            Bundle bundle = new Bundle();

            bundle.putString("extra_type", "INITENT_TYPE_URGENT_NOT_IMPORTANT");
            bundle.putInt("extra_data", i);
            Intent intent = new Intent();
            intent.setAction("BigWidget.CHANGE_IMAGE");
            intent.putExtras(bundle);
            String textColor;
            if (todoBeans.get(i).getFinished()) {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.checkbox_urgent_not_important_checked);
                // View.VISIBLE for finished and View.GONE for open decides whether the
                // line appears.
                remoteViews.setViewVisibility(R.id.tv_line, View.VISIBLE);
                textColor = "#6D6E72";
            } else {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.uncheck_urgent_not_important);
                remoteViews.setViewVisibility(R.id.tv_line, View.GONE);
                textColor = "#28292F";
            }
            remoteViews.setTextColor(R.id.content_tv, Color.parseColor(textColor));
            // The host merges this fill-in intent into the list's pending intent template; the
            // checkbox version has no "type" extra, the title version below sets type 1,
            // separating the two taps.
            remoteViews.setOnClickFillInIntent(R.id.checked, intent);
            Bundle bundle2 = new Bundle();
            bundle2.putString("extra_type", "INITENT_TYPE_URGENT_NOT_IMPORTANT");
            bundle2.putInt("extra_data", i);
            bundle2.putInt("type", 1);
            Intent intent2 = new Intent();
            intent2.setAction("BigWidget.CHANGE_IMAGE");
            intent2.putExtras(bundle2);
            remoteViews.setOnClickFillInIntent(R.id.content_tv, intent2);
            return remoteViews;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null selects the host's default loading view.
            return null;
        }
    }
}
