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

public final class BigListUrgentImportantService extends RemoteViewsService {
    public static final BigListUrgentImportantService instance = null;

    /**
     * Static and therefore common to all factories of this service; the class reads it and clears
     * it but never fills it.
     */
    public static List<TodoBean> todoBeans = new ArrayList<>();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The Kotlin null check throws if no application context is available; the intent goes to
        // the factory, which does not store it.
        return new BigListUrgentImportantFactory(applicationContext, intent);
    }

    public static final class BigListUrgentImportantFactory implements RemoteViewsFactory {
        public final Context context;

        public BigListUrgentImportantFactory(Context context, Intent intent) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDestroy() {
            BigListUrgentImportantService service = BigListUrgentImportantService.instance;
            // Emptying the shared list here makes getCount return 0 until something refills it.
            todoBeans.clear();
        }

        @Override
        public int getCount() {
            BigListUrgentImportantService service = BigListUrgentImportantService.instance;
            return todoBeans.size();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // Using the position as the id fits hasStableIds being false, because positions move
            // as rows are added or removed.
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
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_item3);
            BigListUrgentImportantService service = BigListUrgentImportantService.instance;
            // Requires i to be less than the size getCount returned; if entries were removed in
            // between, get throws IndexOutOfBoundsException.
            remoteViews.setTextViewText(R.id.content_tv, todoBeans.get(i).getTitle());
            Bundle bundle = new Bundle();
            bundle.putString("extra_type", "INITENT_TYPE_URGENT_IMPORTANT");
            BigListUrgentImportantService bigListUrgentImportantService = BigListUrgentImportantService.instance;
            bundle.putInt("extra_data", i);

            Intent intent = new Intent();
            intent.setAction("BigWidget.CHANGE_IMAGE");
            intent.putExtras(bundle);
            String textColor;
            if (todoBeans.get(i).getFinished()) {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.checkbox_urgent_important_checked);
                // View.VISIBLE and View.GONE toggle the line by finished state.
                remoteViews.setViewVisibility(R.id.tv_line, View.VISIBLE);
                textColor = "#6D6E72";
            } else {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.uncheck_urgent_important);
                remoteViews.setViewVisibility(R.id.tv_line, View.GONE);
                textColor = "#28292F";
            }
            remoteViews.setTextColor(R.id.content_tv, Color.parseColor(textColor));
            // Fill-in intents merge into the pending intent template on the list; this checkbox
            // intent lacks "type", and the title intent below sets type 1, so a receiver can tell
            // which view was tapped.
            remoteViews.setOnClickFillInIntent(R.id.checked, intent);
            Bundle bundle2 = new Bundle();
            bundle2.putString("extra_type", "INITENT_TYPE_URGENT_IMPORTANT");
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
            // With null the host falls back to its default loading view.
            return null;
        }
    }
}
