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

public final class BigListNotUrgentNotImportantService extends RemoteViewsService {
    public static final BigListNotUrgentNotImportantService instance = null;

    /**
     * Shared by every factory of this service because it is static; nothing here adds entries, the
     * factory only reads them and onDestroy clears them.
     */
    public static List<TodoBean> todoBeans = new ArrayList<>();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Intrinsics throws when the context is null; the incoming intent is accepted but ignored
        // by the factory.
        return new BigListNotUrgentNotImportantFactory(applicationContext, intent);
    }

    public static final class BigListNotUrgentNotImportantFactory implements RemoteViewsFactory {
        public final Context context;

        public BigListNotUrgentNotImportantFactory(Context context, Intent intent) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDestroy() {
            BigListNotUrgentNotImportantService service = BigListNotUrgentNotImportantService.instance;
            // Clearing the static list means a later factory reports 0 rows until it is
            // repopulated.
            todoBeans.clear();
        }

        @Override
        public int getCount() {
            BigListNotUrgentNotImportantService service = BigListNotUrgentNotImportantService.instance;
            return todoBeans.size();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // Ids are just positions, consistent with hasStableIds returning false: inserting or
            // removing a row renumbers every row after it.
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
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_item2);
            BigListNotUrgentNotImportantService service = BigListNotUrgentNotImportantService.instance;
            // Valid only for i below the size getCount reported; a list that shrank since then
            // makes get throw IndexOutOfBoundsException.
            remoteViews.setTextViewText(R.id.content_tv, todoBeans.get(i).getTitle());
            Bundle bundle = new Bundle();
            BigListNotUrgentNotImportantService bigListNotUrgentNotImportantService = BigListNotUrgentNotImportantService.instance;
            bundle.putInt("extra_data", i);

            Intent intent = new Intent();
            bundle.putString("extra_type", "INITENT_TYPE_NOT_URGENT_NOT_IMPORTANT");
            intent.setAction("BigWidget.CHANGE_IMAGE");
            intent.putExtras(bundle);
            String textColor;
            if (todoBeans.get(i).getFinished()) {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.checkbox_not_urgent_not_important_checked);
                // View.VISIBLE shows the line for finished items. View.GONE below hides it
                // for open ones.
                remoteViews.setViewVisibility(R.id.tv_line, View.VISIBLE);
                textColor = "#6D6E72";
            } else {
                remoteViews.setImageViewResource(R.id.checked, R.drawable.uncheck_not_urgent_not_important);
                remoteViews.setViewVisibility(R.id.tv_line, View.GONE);
                textColor = "#28292F";
            }
            remoteViews.setTextColor(R.id.content_tv, Color.parseColor(textColor));
            // The fill-in intent is merged with the list's pending intent template; the checkbox
            // one carries no "type" extra, while the title one built below adds type 1, which is
            // how the two taps differ.
            remoteViews.setOnClickFillInIntent(R.id.checked, intent);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("extra_data", i);
            bundle2.putString("extra_type", "INITENT_TYPE_NOT_URGENT_NOT_IMPORTANT");
            bundle2.putInt("type", 1);
            Intent intent2 = new Intent();
            intent2.setAction("BigWidget.CHANGE_IMAGE");
            intent2.putExtras(bundle2);
            remoteViews.setOnClickFillInIntent(R.id.content_tv, intent2);
            return remoteViews;
        }

        @Override
        public RemoteViews getLoadingView() {
            // A null loading view lets the host show its default one.
            return null;
        }
    }
}
