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

public final class BigListNotUrgentImportantService extends RemoteViewsService {
    public static final BigListNotUrgentImportantService instance = null;

    /**
     * Static, so every factory of this service sees the same entries; this class only reads and
     * clears it, never adds to it.
     */
    public static List<TodoBean> todoBeans = new ArrayList<>();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Kotlin's null check throws if the application context is missing; the intent is passed
        // on but the factory does not keep it.
        return new BigListNotUrgentImportantFactory(applicationContext, intent);
    }

    public static final class BigListNotUrgentImportantFactory implements RemoteViewsFactory {
        public final Context context;

        public BigListNotUrgentImportantFactory(Context context, Intent intent) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDestroy() {
            BigListNotUrgentImportantService service = BigListNotUrgentImportantService.instance;
            // After this, getCount returns 0 for any factory until entries are put back into the
            // static list.
            todoBeans.clear();
        }

        @Override
        public int getCount() {
            BigListNotUrgentImportantService service = BigListNotUrgentImportantService.instance;
            return todoBeans.size();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, matching hasStableIds returning false, since an
            // item's id shifts whenever rows before it are added or removed.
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
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_item1);
            BigListNotUrgentImportantService service = BigListNotUrgentImportantService.instance;
            remoteViews.setTextViewText(R.id.content_tv, todoBeans.get(i).getTitle());
            Bundle bundle = new Bundle();
            bundle.putString("extra_type", "INITENT_TYPE_NOT_URGENT_IMPORTANT");
            BigListNotUrgentImportantService bigListNotUrgentImportantService = BigListNotUrgentImportantService.instance;
            bundle.putInt("extra_data", i);
            Intent intent = new Intent();
            intent.setAction("BigWidget.CHANGE_IMAGE");
            intent.putExtras(bundle);
            String textColor;
            if (todoBeans.get(i).getFinished()) {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.checkbox_not_urgent_important_checked);
                // The line is shown only for finished rows.
                remoteViews.setViewVisibility(R.id.tv_line, View.VISIBLE);
                textColor = "#6D6E72";
            } else {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.uncheck_not_urgent_important);
                remoteViews.setViewVisibility(R.id.tv_line, View.GONE);
                textColor = "#28292F";
            }
            remoteViews.setTextColor(R.id.content_tv, Color.parseColor(textColor));
            // A fill-in intent is merged into the pending intent template set on the list, so a
            // checkbox tap sends no "type" extra, while the title tap below adds type 1 to tell
            // the two apart.
            remoteViews.setOnClickFillInIntent(R.id.checked, intent);
            Bundle bundle2 = new Bundle();
            bundle2.putString("extra_type", "INITENT_TYPE_NOT_URGENT_IMPORTANT");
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
            // Returning null makes the host use its default loading view.
            return null;
        }
    }
}
